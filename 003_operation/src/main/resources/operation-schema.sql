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

-- broker pool: broker tags
CREATE TABLE IF NOT EXISTS broker_tag (
    id INT PRIMARY KEY,
    title VARCHAR(64) NOT NULL
);
