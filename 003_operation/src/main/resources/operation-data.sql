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
