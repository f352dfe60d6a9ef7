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

-- ads, news (资讯) with praise and categories, pushes
CREATE TABLE IF NOT EXISTS advertisement (
    ad_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    title VARCHAR(128),
    img_path VARCHAR(255),
    link VARCHAR(255),
    city_id INT,
    position INT DEFAULT 0,
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS information (
    info_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    info_title VARCHAR(255) NOT NULL,
    release_time DATETIME,
    hits BIGINT NOT NULL DEFAULT 0,
    position VARCHAR(32),
    source VARCHAR(128),
    img_path VARCHAR(255),
    text TEXT,
    is_stick INT NOT NULL DEFAULT 0,
    favour INT NOT NULL DEFAULT 0,
    dislike INT NOT NULL DEFAULT 0,
    city_id INT,
    sys_time DATETIME DEFAULT CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS appraise_record (
    record_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    info_id BIGINT NOT NULL,
    user_id BIGINT NOT NULL,
    click_types INT NOT NULL,
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    UNIQUE KEY (info_id, user_id)
);

CREATE TABLE IF NOT EXISTS news_category (
    id BIGINT PRIMARY KEY,
    parent_id BIGINT NOT NULL DEFAULT 0,
    name VARCHAR(32) NOT NULL,
    is_showed INT NOT NULL DEFAULT 1,
    position INT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS push_record (
    kid BIGINT AUTO_INCREMENT PRIMARY KEY,
    type INT NOT NULL,
    push_city BIGINT,
    description VARCHAR(255),
    news_id BIGINT,
    title VARCHAR(255),
    url VARCHAR(255),
    push_time DATETIME,
    push_immediate INT,
    status INT NOT NULL DEFAULT 0,
    msg_id VARCHAR(32),
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP
);
