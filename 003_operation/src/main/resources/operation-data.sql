-- news (资讯) categories: parents (parent_id 0) and their children, shown flag, position
INSERT IGNORE INTO news_category (id, parent_id, name, is_showed, position) VALUES
    (1, 0, '资讯', 1, 1), (2, 0, '购房指南', 1, 2),
    (11, 1, '楼市动态', 1, 1), (12, 1, '政策解读', 1, 2), (13, 1, '土地市场', 0, 3), (14, 1, '城市规划', 1, 4),
    (21, 2, '买房流程', 1, 1), (22, 2, '贷款知识', 1, 2), (23, 2, '交易税费', 1, 3);
