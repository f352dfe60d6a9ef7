-- loans, decorations, estates (异地置业), banks and loan rates
-- estates: ids are match's MatchTypeEnum values
INSERT IGNORE INTO estate (estate_id, estate_name, img_url) VALUES
    (3, '碧桂园包车', '/files/estate/biguiyuan.png'),
    (4, '西双版纳租房寄养', '/files/estate/xishuangbanna.png'),
    (5, '海南特色旅游', '/files/estate/hainan.png'),
    (6, '休闲青岛', '/files/estate/qingdao.png'),
    (7, '七彩大理', '/files/estate/dali.png'),
    (8, '浪漫珠海', '/files/estate/zhuhai.png'),
    (9, '映世丽江', '/files/estate/lijiang.png'),
    (10, '鲜游黄山', '/files/estate/huangshan.png'),
    (11, '云南旅游', '/files/estate/yunnan.png');
INSERT IGNORE INTO bank (bank_id, bank_name, is_hot) VALUES
    (1, '中国工商银行', 1),
    (2, '中国建设银行', 1),
    (3, '中国农业银行', 1),
    (4, '中国银行', 1),
    (5, '交通银行', 0),
    (6, '招商银行', 1),
    (7, '中国邮政储蓄银行', 0),
    (8, '兴业银行', 0),
    (9, '浦发银行', 0),
    (10, '杭州银行', 0);
-- loan rates: flag 1 商贷, 2 公积金; type 0 current, 1 previous; term in years; rate * 10000
INSERT IGNORE INTO loan_rate (rate_id, flag, type, loan_time_start, loan_time_end, loan_rate, sequence, is_deleted) VALUES
    (1, 1, 0, 0, 1, 310, 1, 0),
    (2, 1, 0, 1, 5, 310, 2, 0),
    (3, 1, 0, 5, 30, 360, 3, 0),
    (4, 2, 0, 0, 5, 210, 4, 0),
    (5, 2, 0, 5, 30, 260, 5, 0),
    (6, 1, 1, 0, 1, 435, 1, 0),
    (7, 1, 1, 1, 5, 475, 2, 0),
    (8, 1, 1, 5, 30, 490, 3, 0),
    (9, 2, 1, 0, 5, 275, 4, 0),
    (10, 2, 1, 5, 30, 325, 5, 0),
    (11, 1, 1, 0, 3, 415, 6, 9);
-- broker pool: broker tags
INSERT IGNORE INTO broker_tag (id, title) VALUES
    (1, '买房'),
    (2, '租房'),
    (3, '卖房'),
    (4, '按小区买房');
-- city management, business entries, entrance modules
INSERT IGNORE INTO business (business_id, business_title, business_url, category) VALUES
    (1, '买房', '/icon/business/1.png', 1),
    (2, '租房', '/icon/business/2.png', 2),
    (3, '卖房', '/icon/business/3.png', 3),
    (4, '按小区买房', '/icon/business/4.png', 4),
    (5, '不动产委托', '/icon/business/5.png', 5),
    (6, '装修宝', '/icon/business/6.png', 6),
    (7, '金融贷款', '/icon/business/7.png', 7),
    (8, '扫一扫', '/icon/business/8.png', 8),
    (9, '森林城市', '/icon/business/9.png', 9),
    (10, '西双版纳', '/icon/business/10.png', 10);
-- news (资讯) categories: parents (parent_id 0) and their children, shown flag, position
INSERT IGNORE INTO news_category (id, parent_id, name, is_showed, position) VALUES
    (1, 0, '资讯', 1, 1), (2, 0, '购房指南', 1, 2),
    (11, 1, '楼市动态', 1, 1), (12, 1, '政策解读', 1, 2), (13, 1, '土地市场', 0, 3), (14, 1, '城市规划', 1, 4),
    (21, 2, '买房流程', 1, 1), (22, 2, '贷款知识', 1, 2), (23, 2, '交易税费', 1, 3);
