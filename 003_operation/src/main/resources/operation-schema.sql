CREATE TABLE IF NOT EXISTS account (
    account_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    login_name VARCHAR(64) NOT NULL UNIQUE,
    login_pwd VARCHAR(128) NOT NULL,
    authority INT DEFAULT 0,
    account_img VARCHAR(255),
    account_company_id BIGINT,
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    is_valid INT DEFAULT 1,
    access_token VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS account_attempt_info (
    account_id BIGINT PRIMARY KEY,
    is_locked INT NOT NULL DEFAULT 0,
    attempt INT NOT NULL DEFAULT 0,
    attempt_time DATETIME
);

-- 认筹宝 (RCB) products
CREATE TABLE IF NOT EXISTS identificationchips (
    identificationchips_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    instruction_number VARCHAR(32) UNIQUE,
    city_id BIGINT,
    pos_id VARCHAR(64),
    product_num VARCHAR(64),
    product_name VARCHAR(128) NOT NULL,
    building_id BIGINT,
    building_name VARCHAR(128),
    product_price BIGINT,
    rate_week BIGINT,
    status TINYINT NOT NULL DEFAULT 1,
    product_status INT NOT NULL DEFAULT 0,
    begin_date DATETIME,
    end_date DATETIME,
    frozen_date DATETIME,
    unfrozen_date DATETIME,
    withdraw_date DATETIME,
    description VARCHAR(512),
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP
);
