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

-- brokers' offline performance, imported from the upload's workbooks
CREATE TABLE IF NOT EXISTS trade_record (
    kid BIGINT AUTO_INCREMENT PRIMARY KEY,
    broker_name VARCHAR(64),
    broker_phone VARCHAR(32) NOT NULL,
    plate_title VARCHAR(64),
    trade_num BIGINT DEFAULT 0
);

CREATE TABLE IF NOT EXISTS look_record (
    kid BIGINT AUTO_INCREMENT PRIMARY KEY,
    broker_name VARCHAR(64),
    broker_phone VARCHAR(32) NOT NULL,
    look_num BIGINT DEFAULT 0,
    custom_num BIGINT DEFAULT 0
);
