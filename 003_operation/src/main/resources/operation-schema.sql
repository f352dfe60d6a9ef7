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

-- city management, business entries, entrance modules
CREATE TABLE IF NOT EXISTS city_management (
    city_id INT PRIMARY KEY,
    city_name VARCHAR(32),
    status INT NOT NULL DEFAULT 0,
    longitude VARCHAR(32),
    latitude VARCHAR(32)
);

CREATE TABLE IF NOT EXISTS business (
    business_id INT AUTO_INCREMENT PRIMARY KEY,
    business_title VARCHAR(64),
    business_url VARCHAR(255),
    category INT
);

CREATE TABLE IF NOT EXISTS city_business_config (
    city_id INT NOT NULL,
    business_id INT NOT NULL,
    is_open INT NOT NULL DEFAULT 0,
    position INT NOT NULL,
    PRIMARY KEY (city_id, business_id)
);

CREATE TABLE IF NOT EXISTS web_module (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    title VARCHAR(64),
    type INT NOT NULL,
    content VARCHAR(255),
    unit VARCHAR(16)
);

CREATE TABLE IF NOT EXISTS city_entrance (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    city_id INT NOT NULL,
    entrance_type INT NOT NULL,
    module_type INT NOT NULL,
    module_id BIGINT NOT NULL,
    UNIQUE (city_id, entrance_type, module_type)
);
