CREATE TABLE IF NOT EXISTS province (
    province_id INT PRIMARY KEY,
    province_name VARCHAR(32) NOT NULL
);

CREATE TABLE IF NOT EXISTS city (
    city_id INT PRIMARY KEY,
    city_name VARCHAR(32) NOT NULL,
    belong_province INT NOT NULL,
    is_zxs INT NOT NULL DEFAULT 0
);
