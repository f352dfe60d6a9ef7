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

-- loans, decorations, estates (异地置业), banks and loan rates
CREATE TABLE IF NOT EXISTS loan (
    loan_id INT AUTO_INCREMENT PRIMARY KEY,
    loan_title VARCHAR(64) NOT NULL,
    loan_desc VARCHAR(255),
    loan_desc_new VARCHAR(255),
    loan_img VARCHAR(255),
    loan_forward_url VARCHAR(255),
    loan_limit INT,
    loan_interest_rate DOUBLE,
    loan_rate_type INT,
    loan_duration VARCHAR(32)
);

CREATE TABLE IF NOT EXISTS loan_config (
    city_id INT NOT NULL,
    loan_id INT NOT NULL,
    is_open INT NOT NULL DEFAULT 0,
    is_hot INT NOT NULL DEFAULT 0,
    position INT NOT NULL,
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    sys_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    PRIMARY KEY (city_id, loan_id)
);

CREATE TABLE IF NOT EXISTS decoration (
    decoration_id INT AUTO_INCREMENT PRIMARY KEY,
    decoration_title VARCHAR(64) NOT NULL,
    category INT
);

CREATE TABLE IF NOT EXISTS decoration_config (
    city_id INT NOT NULL,
    decoration_id INT NOT NULL,
    is_open INT NOT NULL DEFAULT 0,
    PRIMARY KEY (city_id, decoration_id)
);

CREATE TABLE IF NOT EXISTS estate (
    estate_id BIGINT PRIMARY KEY,
    estate_name VARCHAR(64) NOT NULL,
    img_url VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS estate_config (
    city_id BIGINT NOT NULL,
    estate_id BIGINT NOT NULL,
    is_open INT NOT NULL DEFAULT 0,
    position INT NOT NULL,
    PRIMARY KEY (city_id, estate_id)
);

CREATE TABLE IF NOT EXISTS bank (
    bank_id BIGINT PRIMARY KEY,
    bank_name VARCHAR(64) NOT NULL,
    is_hot INT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS loan_rate (
    rate_id BIGINT PRIMARY KEY,
    flag INT NOT NULL,
    type INT NOT NULL,
    loan_time_start TINYINT,
    loan_time_end TINYINT,
    loan_rate INT,
    sequence INT,
    is_deleted TINYINT NOT NULL DEFAULT 0,
    sys_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP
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

-- broker pool: broker tags
CREATE TABLE IF NOT EXISTS broker_tag (
    id INT PRIMARY KEY,
    title VARCHAR(64) NOT NULL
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

-- RCB orders (written by the Kber app server), deducts (转成交), transactions, vouchers
CREATE TABLE IF NOT EXISTS rcb_order (
    order_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    order_no VARCHAR(64) NOT NULL UNIQUE,
    user_id BIGINT,
    user_name VARCHAR(64),
    phone VARCHAR(32),
    customer_num VARCHAR(64),
    identify_num VARCHAR(32),
    card_num VARCHAR(64),
    mid VARCHAR(64),
    app_id VARCHAR(64),
    identificationchips_id BIGINT NOT NULL,
    amount DECIMAL(16,2),
    order_time DATETIME,
    unfrozen_date DATETIME,
    withdraw_date DATETIME,
    capacity INT,
    deducat_status INT NOT NULL DEFAULT 1,
    KEY idx_rcb_order_product (identificationchips_id)
);

CREATE TABLE IF NOT EXISTS rcb_deduct (
    deduct_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    order_id BIGINT NOT NULL,
    deduct_type INT NOT NULL,
    req_serial VARCHAR(64) UNIQUE,
    deal_id VARCHAR(64),
    batch_id VARCHAR(64),
    trans_amount DECIMAL(16,2),
    status VARCHAR(2),
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_time DATETIME,
    KEY idx_rcb_deduct_order (order_id)
);

CREATE TABLE IF NOT EXISTS rcb_transaction (
    transaction_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    capitalpool_id INT,
    order_no VARCHAR(64) NOT NULL,
    unique_id INT,
    customer_name VARCHAR(64),
    customer_phone VARCHAR(32),
    product_id INT,
    product_name VARCHAR(128),
    product_price VARCHAR(32),
    identificationchips_time DATETIME,
    real_amount DECIMAL(16,2),
    real_time DATETIME,
    remark VARCHAR(512),
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    KEY idx_rcb_transaction_order (order_no)
);

CREATE TABLE IF NOT EXISTS voucher (
    voucher_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    voucher_no VARCHAR(64) NOT NULL UNIQUE,
    order_no BIGINT,
    is_used TINYINT(1) NOT NULL DEFAULT 0,
    use_time DATETIME,
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    KEY idx_voucher_order (order_no)
);
