-- broker pool: broker tags
INSERT IGNORE INTO broker_tag (id, title) VALUES
    (1, '买房'),
    (2, '租房'),
    (3, '卖房'),
    (4, '按小区买房');
