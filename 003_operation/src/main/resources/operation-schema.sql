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

-- articles (文章内容) and the travel applet's WeChat users
CREATE TABLE IF NOT EXISTS content (
    content_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    content_title VARCHAR(255),
    summary VARCHAR(1024),
    content_type INT,
    cover_url VARCHAR(255),
    published TINYINT(1) NOT NULL DEFAULT 0,
    parent_id BIGINT,
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_time DATETIME DEFAULT CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS content_attachment (
    attachment_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    content_id BIGINT NOT NULL,
    attach_type INT,
    attach_name VARCHAR(255),
    attach_url VARCHAR(255),
    KEY idx_content_attachment_content (content_id)
);

CREATE TABLE IF NOT EXISTS content_sub_detail (
    sub_detail_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    parent_id BIGINT NOT NULL,
    attach_url VARCHAR(255),
    summary VARCHAR(1024),
    content TEXT,
    sort_no FLOAT DEFAULT 0,
    KEY idx_content_sub_detail_parent (parent_id)
);

CREATE TABLE IF NOT EXISTS wx_user_info (
    wx_user_info_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    open_id VARCHAR(64) NOT NULL UNIQUE,
    nick_name VARCHAR(128),
    avatar_url VARCHAR(512),
    gender INT,
    country VARCHAR(64),
    province VARCHAR(64),
    city VARCHAR(64),
    mobile VARCHAR(32),
    recommend_log_id BIGINT,
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS travel_assistant (
    info_id BIGINT PRIMARY KEY,
    destination VARCHAR(128),
    travel_date VARCHAR(32),
    people_num INT,
    update_time DATETIME
);
