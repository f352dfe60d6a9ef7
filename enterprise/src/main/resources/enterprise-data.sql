INSERT IGNORE INTO province (province_id, province_name) VALUES
    (11, '北京市'), (31, '上海市'), (32, '江苏省'), (33, '浙江省'), (44, '广东省');

INSERT IGNORE INTO city (city_id, city_name, belong_province, is_zxs) VALUES
    (110100, '北京市', 11, 1), (310100, '上海市', 31, 1),
    (320100, '南京市', 32, 0), (320500, '苏州市', 32, 0),
    (330100, '杭州市', 33, 0), (330200, '宁波市', 33, 0),
    (440100, '广州市', 44, 0), (440300, '深圳市', 44, 0), (440400, '珠海市', 44, 0);
