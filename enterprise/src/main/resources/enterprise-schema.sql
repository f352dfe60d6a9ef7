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

CREATE TABLE IF NOT EXISTS company (
    company_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    company_name VARCHAR(64) NOT NULL,
    company_city_id INT,
    company_code VARCHAR(32) UNIQUE,
    sys_time TIMESTAMP DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS administrator (
    admin_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    admin_name VARCHAR(32),
    login_name VARCHAR(64) NOT NULL UNIQUE,
    login_pwd VARCHAR(64) NOT NULL,
    authority INT NOT NULL DEFAULT 0,
    admin_phone VARCHAR(20),
    admin_img VARCHAR(255),
    admin_company_id BIGINT,
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    is_valid INT NOT NULL DEFAULT 1,
    sys_time TIMESTAMP DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS employee (
    employee_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    employee_name VARCHAR(32) NOT NULL,
    employee_gender INT,
    employee_phone VARCHAR(20) NOT NULL UNIQUE,
    employee_identification VARCHAR(32),
    employee_email VARCHAR(64),
    employee_company_id BIGINT,
    employee_province INT,
    employee_city INT,
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_time DATETIME,
    sys_time TIMESTAMP DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    INDEX (employee_company_id)
);
