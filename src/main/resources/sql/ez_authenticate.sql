-- Schema of the ez_authenticate database: one table for each entity, the views and the procedures.
-- Load it with: mysql ez_authenticate < src/main/resources/sql/ez_authenticate.sql

CREATE TABLE tbl_accounts (
  account_id BIGINT NOT NULL AUTO_INCREMENT,
  account_no VARCHAR(255),
  account_domain VARCHAR(255),
  account_username VARCHAR(255),
  account_password VARCHAR(255),
  account_full_name VARCHAR(255),
  account_type VARCHAR(255),
  company_name VARCHAR(255),
  company_title VARCHAR(255),
  contact_phone VARCHAR(255),
  email VARCHAR(255),
  phone VARCHAR(255),
  mobile VARCHAR(255),
  address VARCHAR(255),
  birthday DATETIME,
  district_id BIGINT,
  city_id BIGINT,
  state_id BIGINT,
  zone_id BIGINT,
  country_id BIGINT,
  industry_id BIGINT,
  industry_name VARCHAR(255),
  service_id BIGINT,
  setup_status VARCHAR(255),
  max_location INT NOT NULL DEFAULT 0,
  max_pos INT NOT NULL DEFAULT 0,
  total_location INT NOT NULL DEFAULT 0,
  active_location INT NOT NULL DEFAULT 0,
  account_notify_expire_date DATETIME,
  account_expire_date DATETIME,
  account_lock_date DATETIME,
  use_status VARCHAR(255),
  disp_status VARCHAR(255),
  migrate_service_id BIGINT,
  migrate_use_status VARCHAR(255),
  migrate_status VARCHAR(255),
  ez_customer_id BIGINT,
  location_type BIGINT,
  location_name VARCHAR(255),
  account_workflow_id BIGINT,
  account_state_id BIGINT,
  last_login_dttm DATETIME,
  reg_dttm DATETIME,
  reg_user VARCHAR(255),
  upd_dttm DATETIME,
  upd_user VARCHAR(255),
  server BIGINT,
  company_code VARCHAR(255),
  company_contact_phone VARCHAR(255),
  company_address VARCHAR(255),
  company_email VARCHAR(255),
  company_website VARCHAR(255),
  logo_image_path VARCHAR(255),
  logo_image_content LONGBLOB,
  total_pos INT NOT NULL DEFAULT 0,
  lead_score BIGINT,
  PRIMARY KEY (account_id)
);

CREATE TABLE tbl_locations (
  location_id BIGINT NOT NULL AUTO_INCREMENT,
  account_id BIGINT,
  account_no VARCHAR(255),
  location_name VARCHAR(255),
  location_type BIGINT,
  phone VARCHAR(255),
  email VARCHAR(255),
  address VARCHAR(255),
  description VARCHAR(255),
  district_id BIGINT,
  city_id BIGINT,
  state_id BIGINT,
  zone_id BIGINT,
  country_id BIGINT,
  parent_id BIGINT,
  level_depth INT,
  tree_path VARCHAR(255),
  position INT,
  default_location_category_id BIGINT,
  total_pos INT NOT NULL DEFAULT 0,
  num_of_user INT NOT NULL DEFAULT 0,
  disp_status VARCHAR(255),
  is_default VARCHAR(255),
  reg_dttm DATETIME,
  reg_user VARCHAR(255),
  upd_dttm DATETIME,
  upd_user VARCHAR(255),
  PRIMARY KEY (location_id)
);

CREATE TABLE tbl_users (
  user_id BIGINT NOT NULL AUTO_INCREMENT,
  account_id BIGINT,
  account_no VARCHAR(255),
  location_id BIGINT,
  user_group_id BIGINT,
  user_name VARCHAR(255),
  user_password VARCHAR(255),
  user_full_name VARCHAR(255),
  email VARCHAR(255),
  contact_phone VARCHAR(255),
  address VARCHAR(255),
  idcard VARCHAR(255),
  card_number VARCHAR(255),
  gender VARCHAR(255),
  description VARCHAR(255),
  user_type VARCHAR(255),
  is_default VARCHAR(255),
  disp_status VARCHAR(255),
  num_of_login BIGINT DEFAULT 0,
  last_login_dttm DATETIME,
  last_logout_dttm DATETIME,
  customer_quota BIGINT,
  conversion_rate_quota DECIMAL(19,4),
  book_status VARCHAR(255),
  kpi_status VARCHAR(255),
  goal_amount DECIMAL(19,4),
  reg_dttm DATETIME,
  reg_user VARCHAR(255),
  upd_dttm DATETIME,
  upd_user VARCHAR(255),
  PRIMARY KEY (user_id)
);

CREATE TABLE tbl_sessions (
  session_id BIGINT NOT NULL AUTO_INCREMENT,
  session_code VARCHAR(255),
  user_name VARCHAR(255),
  account_id BIGINT,
  account_no VARCHAR(255),
  location_id BIGINT,
  session_status VARCHAR(255),
  num_of_desktop INT NOT NULL DEFAULT 0,
  from_dttm DATETIME,
  access_type VARCHAR(255),
  device_type VARCHAR(255),
  pos_id BIGINT,
  device_ip_address VARCHAR(255),
  operating_system_type VARCHAR(255),
  operation_system_version VARCHAR(255),
  client_software_type VARCHAR(255),
  client_software_version VARCHAR(255),
  screen_resolution_x INT,
  screen_resolution_y INT,
  language VARCHAR(255),
  meta_description VARCHAR(255),
  ez_version VARCHAR(255),
  PRIMARY KEY (session_id)
);

CREATE TABLE tbl_session_logs (
  session_log_id BIGINT NOT NULL AUTO_INCREMENT,
  session_id BIGINT,
  session_code VARCHAR(255),
  user_name VARCHAR(255),
  account_id BIGINT,
  account_no VARCHAR(255),
  location_id BIGINT,
  session_status VARCHAR(255),
  num_of_desktop INT NOT NULL DEFAULT 0,
  from_dttm DATETIME,
  access_type VARCHAR(255),
  device_type VARCHAR(255),
  pos_id BIGINT,
  device_ip_address VARCHAR(255),
  operating_system_type VARCHAR(255),
  operation_system_version VARCHAR(255),
  client_software_type VARCHAR(255),
  client_software_version VARCHAR(255),
  screen_resolution_x INT,
  screen_resolution_y INT,
  language VARCHAR(255),
  meta_description VARCHAR(255),
  ez_version VARCHAR(255),
  to_dttm DATETIME,
  PRIMARY KEY (session_log_id)
);

CREATE TABLE tbl_desktops (
  desktop_id BIGINT NOT NULL AUTO_INCREMENT,
  session_id BIGINT,
  PRIMARY KEY (desktop_id)
);

CREATE TABLE tbl_pos_tokens (
  pos_token_id BIGINT NOT NULL AUTO_INCREMENT,
  session_id BIGINT,
  user_name VARCHAR(255),
  token_code VARCHAR(255),
  cash_drawer_id BIGINT,
  account_id BIGINT,
  account_no VARCHAR(255),
  location_id BIGINT,
  from_dttm DATETIME,
  PRIMARY KEY (pos_token_id)
);

CREATE TABLE tbl_pos_token_logs (
  pos_token_log_id BIGINT NOT NULL AUTO_INCREMENT,
  pos_token_id BIGINT,
  session_id BIGINT,
  user_name VARCHAR(255),
  token_code VARCHAR(255),
  cash_drawer_id BIGINT,
  account_id BIGINT,
  account_no VARCHAR(255),
  location_id BIGINT,
  from_dttm DATETIME,
  to_dttm DATETIME,
  PRIMARY KEY (pos_token_log_id)
);

CREATE TABLE tbl_request_logins (
  request_login_id BIGINT NOT NULL AUTO_INCREMENT,
  request_login_key VARCHAR(255),
  request_date DATETIME,
  from_access_type VARCHAR(255),
  to_access_type VARCHAR(255),
  account_id BIGINT,
  account_no VARCHAR(255),
  user_id BIGINT,
  user_name VARCHAR(255),
  user_full_name VARCHAR(255),
  user_password VARCHAR(255),
  PRIMARY KEY (request_login_id)
);

CREATE TABLE tbl_request_login_logs (
  request_login_log_id BIGINT NOT NULL AUTO_INCREMENT,
  request_login_id BIGINT,
  request_login_key VARCHAR(255),
  request_date DATETIME,
  from_access_type VARCHAR(255),
  to_access_type VARCHAR(255),
  account_id BIGINT,
  account_no VARCHAR(255),
  user_id BIGINT,
  user_name VARCHAR(255),
  user_full_name VARCHAR(255),
  user_password VARCHAR(255),
  PRIMARY KEY (request_login_log_id)
);

CREATE TABLE tbl_roles (
  role_id BIGINT NOT NULL AUTO_INCREMENT,
  role_code VARCHAR(255),
  role_name VARCHAR(255),
  PRIMARY KEY (role_id)
);

CREATE TABLE tbl_use_cases (
  use_case_id BIGINT NOT NULL AUTO_INCREMENT,
  use_case_key VARCHAR(255),
  use_case_name VARCHAR(255),
  function_id BIGINT,
  function_key VARCHAR(255),
  function_type VARCHAR(255),
  module_key VARCHAR(255),
  module_name VARCHAR(255),
  group_key VARCHAR(255),
  group_name VARCHAR(255),
  group_code VARCHAR(255),
  PRIMARY KEY (use_case_id)
);

CREATE TABLE tbl_banners (
  banner_id BIGINT NOT NULL AUTO_INCREMENT,
  banner_title VARCHAR(255),
  disp_status VARCHAR(255),
  reg_dttm DATETIME,
  reg_user VARCHAR(255),
  upd_dttm DATETIME,
  upd_user VARCHAR(255),
  PRIMARY KEY (banner_id)
);

CREATE TABLE tbl_ez_options (
  option_id BIGINT NOT NULL AUTO_INCREMENT,
  option_key VARCHAR(255),
  option_value VARCHAR(255),
  PRIMARY KEY (option_id)
);

CREATE TABLE tbl_journeys (
  journey_id BIGINT NOT NULL AUTO_INCREMENT,
  account_id BIGINT,
  location_id BIGINT,
  journey_name VARCHAR(255),
  reg_dttm DATETIME,
  PRIMARY KEY (journey_id)
);

CREATE TABLE tbl_release_versions (
  release_version_id BIGINT NOT NULL AUTO_INCREMENT,
  application_id VARCHAR(255),
  application_name VARCHAR(255),
  release_version VARCHAR(255),
  release_date DATETIME,
  disp_status VARCHAR(255),
  reg_dttm DATETIME,
  reg_user VARCHAR(255),
  upd_dttm DATETIME,
  upd_user VARCHAR(255),
  PRIMARY KEY (release_version_id)
);

CREATE TABLE tbl_sms (
  sms_id BIGINT NOT NULL AUTO_INCREMENT,
  account_id BIGINT,
  location_id BIGINT,
  sms_name VARCHAR(255),
  sms_type VARCHAR(255),
  to_sms VARCHAR(255),
  subject VARCHAR(255),
  content VARCHAR(255),
  num_of_sms INT,
  delivery_date DATETIME,
  delivery_time VARCHAR(255),
  total_sms INT,
  total_sent INT,
  total_receive INT,
  disp_status VARCHAR(255),
  reg_dttm DATETIME,
  reg_user VARCHAR(255),
  upd_dttm DATETIME,
  upd_user VARCHAR(255),
  PRIMARY KEY (sms_id)
);

CREATE TABLE tbl_sent_sms (
  sent_id BIGINT NOT NULL AUTO_INCREMENT,
  account_id BIGINT,
  location_id BIGINT,
  sms_id BIGINT,
  to_id BIGINT,
  to_name VARCHAR(255),
  to_sms VARCHAR(255),
  to_type VARCHAR(255),
  sent_date DATETIME,
  receive_date DATETIME,
  reply_date DATETIME,
  disp_status VARCHAR(255),
  reg_dttm DATETIME,
  reg_user VARCHAR(255),
  upd_dttm DATETIME,
  upd_user VARCHAR(255),
  PRIMARY KEY (sent_id)
);

CREATE TABLE tbl_user_actions (
  user_action_id BIGINT NOT NULL AUTO_INCREMENT,
  access_type VARCHAR(255),
  device_type VARCHAR(255),
  target_code VARCHAR(255),
  desktop_code VARCHAR(255),
  use_case_key VARCHAR(255),
  action_name VARCHAR(255),
  action_code VARCHAR(255),
  action_date DATETIME,
  account_id BIGINT,
  location_id BIGINT,
  user_id BIGINT,
  session_id BIGINT,
  PRIMARY KEY (user_action_id)
);

CREATE TABLE tbl_user_action_logs (
  user_action_log_id BIGINT NOT NULL AUTO_INCREMENT,
  account_id BIGINT,
  account_no VARCHAR(255),
  location_id BIGINT,
  location_name VARCHAR(255),
  user_name VARCHAR(255),
  user_type VARCHAR(255),
  access_type VARCHAR(255),
  device_type VARCHAR(255),
  target_id VARCHAR(255),
  use_case_key VARCHAR(255),
  action_type VARCHAR(255),
  action_date DATETIME,
  PRIMARY KEY (user_action_log_id)
);

CREATE TABLE tbl_user_groups (
  user_group_id BIGINT NOT NULL AUTO_INCREMENT,
  account_id BIGINT,
  group_name VARCHAR(255),
  description VARCHAR(255),
  disp_status VARCHAR(255),
  reg_dttm DATETIME,
  reg_user VARCHAR(255),
  upd_dttm DATETIME,
  upd_user VARCHAR(255),
  PRIMARY KEY (user_group_id)
);

CREATE TABLE tbl_user_images (
  user_image_id BIGINT NOT NULL AUTO_INCREMENT,
  user_id BIGINT,
  avatar_image_content LONGBLOB,
  image_position INT,
  is_default VARCHAR(255),
  reg_dttm DATETIME,
  reg_user VARCHAR(255),
  upd_dttm DATETIME,
  upd_user VARCHAR(255),
  PRIMARY KEY (user_image_id)
);

CREATE TABLE tbl_account_login_logs (
  account_login_log_id BIGINT NOT NULL AUTO_INCREMENT,
  account_id BIGINT,
  account_no VARCHAR(255),
  location_id BIGINT,
  login_date_id BIGINT,
  login_date DATETIME,
  duration_login DECIMAL(19,4),
  PRIMARY KEY (account_login_log_id)
);

CREATE TABLE tbl_active_codes (
  active_code_id BIGINT NOT NULL AUTO_INCREMENT,
  active_code VARCHAR(255),
  num_of_active BIGINT,
  valid_to DATETIME,
  account_id BIGINT,
  account_no VARCHAR(255),
  disp_status VARCHAR(255),
  reg_dttm DATETIME,
  reg_user VARCHAR(255),
  upd_dttm DATETIME,
  upd_user VARCHAR(255),
  PRIMARY KEY (active_code_id)
);

CREATE TABLE tbl_guidelines (
  guideline_id BIGINT NOT NULL AUTO_INCREMENT,
  application_id VARCHAR(255),
  window_id VARCHAR(255),
  component_id VARCHAR(255),
  header_title VARCHAR(255),
  description VARCHAR(255),
  video_url VARCHAR(255),
  guideline_title1 VARCHAR(255),
  guideline_url1 VARCHAR(255),
  guideline_title2 VARCHAR(255),
  guideline_url2 VARCHAR(255),
  guideline_title3 VARCHAR(255),
  guideline_url3 VARCHAR(255),
  guideline_title4 VARCHAR(255),
  guideline_url4 VARCHAR(255),
  language_code VARCHAR(255),
  disp_status VARCHAR(255),
  account_id BIGINT,
  account_no VARCHAR(255),
  reg_dttm DATETIME,
  reg_user VARCHAR(255),
  upd_dttm DATETIME,
  upd_user VARCHAR(255),
  PRIMARY KEY (guideline_id)
);

CREATE TABLE tbl_services (
  service_id BIGINT NOT NULL AUTO_INCREMENT,
  service_code VARCHAR(255),
  service_type VARCHAR(255),
  service_name VARCHAR(255),
  num_of_location INT NOT NULL DEFAULT 0,
  num_of_pos INT NOT NULL DEFAULT 0,
  num_of_user INT NOT NULL DEFAULT 0,
  payment_type VARCHAR(255),
  fee_setup DECIMAL(19,4),
  fee_price DECIMAL(19,4),
  reduction_amount DECIMAL(19,4),
  reduction_percent DECIMAL(19,4),
  fee_amount DECIMAL(19,4),
  min_period INT NOT NULL DEFAULT 0,
  free_period INT NOT NULL DEFAULT 0,
  num_of_day_before_expire BIGINT,
  num_of_day_after_expire BIGINT,
  notify_period INT NOT NULL DEFAULT 0,
  description VARCHAR(255),
  disp_status VARCHAR(255),
  reg_dttm DATETIME,
  reg_user VARCHAR(255),
  upd_dttm DATETIME,
  upd_user VARCHAR(255),
  PRIMARY KEY (service_id)
);

CREATE TABLE tbl_user_role (
  user_id BIGINT NOT NULL,
  role_id BIGINT NOT NULL,
  location_id BIGINT NOT NULL,
  reg_dttm DATETIME,
  reg_user VARCHAR(255),
  PRIMARY KEY (user_id, role_id, location_id)
);

CREATE TABLE tbl_role_function (
  role_id BIGINT NOT NULL,
  use_case_id BIGINT NOT NULL,
  PRIMARY KEY (role_id, use_case_id)
);

CREATE TABLE tbl_user_role_attribute (
  user_id BIGINT NOT NULL,
  role_id BIGINT NOT NULL,
  attribute_id BIGINT NOT NULL,
  reg_user VARCHAR(255),
  upd_user VARCHAR(255),
  reg_dttm DATETIME,
  upd_dttm DATETIME,
  PRIMARY KEY (user_id, role_id, attribute_id)
);

-- Views read by the entities in ez.store.authenticate.ejb.entity.vo.

CREATE VIEW view_user_accounts AS
SELECT u.user_id, u.account_id, a.account_no, a.account_domain, u.location_id, u.user_group_id, u.user_name, u.user_password,
  u.user_full_name, u.email, u.address, u.contact_phone, u.description, u.gender, u.idcard, u.card_number, u.user_type, u.is_default,
  u.disp_status, u.num_of_login, u.last_login_dttm, u.last_logout_dttm, u.customer_quota, u.conversion_rate_quota, u.book_status,
  u.kpi_status, u.goal_amount, a.service_id, a.server, a.account_type, a.account_full_name, a.company_code, a.company_name,
  a.company_title, a.company_contact_phone, a.company_address, a.company_email, a.company_website, a.logo_image_path,
  a.logo_image_content, a.industry_id, a.country_id, a.state_id, a.ez_customer_id, l.location_type, l.location_name, a.setup_status,
  a.use_status, a.total_location, a.total_pos, a.account_notify_expire_date, a.account_expire_date, a.account_lock_date,
  a.disp_status AS account_disp_status, a.account_workflow_id, a.lead_score
FROM tbl_users u
JOIN tbl_accounts a ON a.account_id = u.account_id
LEFT JOIN tbl_locations l ON l.location_id = u.location_id;

-- Each use case that a user holds at a location through the roles granted there.
CREATE VIEW view_authentications AS
SELECT DISTINCT ur.user_id, uc.use_case_id, uc.function_id, ur.location_id, u.user_name, uc.use_case_key, uc.use_case_name,
  uc.module_key, uc.module_name, uc.group_key, uc.group_name, uc.function_key AS function_type, uc.group_code
FROM tbl_user_role ur
JOIN tbl_users u ON u.user_id = ur.user_id
JOIN tbl_role_function rf ON rf.role_id = ur.role_id
JOIN tbl_use_cases uc ON uc.use_case_id = rf.use_case_id;

CREATE VIEW view_function_use_cases AS
SELECT use_case_id, function_id, use_case_key, use_case_name, module_key, module_name, group_key, group_name, function_key,
  function_type, group_code
FROM tbl_use_cases;

-- Each use case that a user reaches through a role that carries an attribute.
CREATE VIEW view_user_role_attributes AS
SELECT DISTINCT ura.user_id, rf.use_case_id, ura.attribute_id, u.user_name, uc.use_case_key, uc.use_case_name
FROM tbl_user_role_attribute ura
JOIN tbl_users u ON u.user_id = ura.user_id
JOIN tbl_role_function rf ON rf.role_id = ura.role_id
JOIN tbl_use_cases uc ON uc.use_case_id = rf.use_case_id;

CREATE VIEW view_users AS
SELECT u.user_id, u.account_id, u.account_no, u.location_id, u.user_group_id, g.group_name, u.user_name, u.user_full_name, u.email,
  u.contact_phone, u.user_type, u.disp_status
FROM tbl_users u
LEFT JOIN tbl_user_groups g ON g.user_group_id = u.user_group_id;

CREATE VIEW view_user_roles AS
SELECT ur.user_id, ur.role_id, ur.location_id, u.account_id, u.user_name, u.user_full_name, u.email, u.contact_phone, u.disp_status,
  r.role_code, r.role_name, l.location_name
FROM tbl_user_role ur
JOIN tbl_users u ON u.user_id = ur.user_id
JOIN tbl_roles r ON r.role_id = ur.role_id
LEFT JOIN tbl_locations l ON l.location_id = ur.location_id;

-- Procedures called by the managers.
DELIMITER //

-- One row: the next account number (10000 for the first account).
CREATE PROCEDURE pro_common_get_max_account_no()
BEGIN
  SELECT CAST(COALESCE(MAX(CAST(account_no AS UNSIGNED)), 9999) + 1 AS UNSIGNED) AS account_no FROM tbl_accounts;
END //

-- Removes the location's sessions, desktops, POS tokens and their logs; the location stays.
CREATE PROCEDURE pro_bd006_clear_location_authenticate(IN p_account_id BIGINT, IN p_location_id BIGINT)
BEGIN
  DELETE FROM tbl_desktops WHERE session_id IN
    (SELECT session_id FROM tbl_sessions WHERE account_id = p_account_id AND location_id = p_location_id);
  DELETE FROM tbl_sessions WHERE account_id = p_account_id AND location_id = p_location_id;
  DELETE FROM tbl_session_logs WHERE account_id = p_account_id AND location_id = p_location_id;
  DELETE FROM tbl_pos_tokens WHERE account_id = p_account_id AND location_id = p_location_id;
  DELETE FROM tbl_pos_token_logs WHERE account_id = p_account_id AND location_id = p_location_id;
  DELETE FROM tbl_user_action_logs WHERE account_id = p_account_id AND location_id = p_location_id;
END //

-- Deletes the location and its rows, lowering the account's total location count, and its active
-- location count when the location was active.
CREATE PROCEDURE pro_bd005_delete_location_authenticate(IN p_account_id BIGINT, IN p_location_id BIGINT)
BEGIN
  DECLARE v_active INT DEFAULT 0;
  IF EXISTS (SELECT 1 FROM tbl_locations WHERE account_id = p_account_id AND location_id = p_location_id) THEN
    SELECT COUNT(*) INTO v_active FROM tbl_locations WHERE location_id = p_location_id AND disp_status = '1';
    CALL pro_bd006_clear_location_authenticate(p_account_id, p_location_id);
    DELETE FROM tbl_user_role WHERE location_id = p_location_id;
    DELETE FROM tbl_journeys WHERE location_id = p_location_id;
    DELETE FROM tbl_locations WHERE location_id = p_location_id;
    UPDATE tbl_accounts SET total_location = total_location - 1, active_location = active_location - v_active
      WHERE account_id = p_account_id AND disp_status != '9';
  END IF;
END //

-- Deletes the account and every row that carries its id.
CREATE PROCEDURE pro_ab005_delete_account_authenticate(IN p_account_id BIGINT)
BEGIN
  DELETE FROM tbl_desktops WHERE session_id IN (SELECT session_id FROM tbl_sessions WHERE account_id = p_account_id);
  DELETE FROM tbl_user_role WHERE user_id IN (SELECT user_id FROM tbl_users WHERE account_id = p_account_id);
  DELETE FROM tbl_user_role_attribute WHERE user_id IN (SELECT user_id FROM tbl_users WHERE account_id = p_account_id);
  DELETE FROM tbl_user_images WHERE user_id IN (SELECT user_id FROM tbl_users WHERE account_id = p_account_id);
  DELETE FROM tbl_sessions WHERE account_id = p_account_id;
  DELETE FROM tbl_session_logs WHERE account_id = p_account_id;
  DELETE FROM tbl_pos_tokens WHERE account_id = p_account_id;
  DELETE FROM tbl_pos_token_logs WHERE account_id = p_account_id;
  DELETE FROM tbl_request_logins WHERE account_id = p_account_id;
  DELETE FROM tbl_request_login_logs WHERE account_id = p_account_id;
  DELETE FROM tbl_user_groups WHERE account_id = p_account_id;
  DELETE FROM tbl_journeys WHERE account_id = p_account_id;
  DELETE FROM tbl_sms WHERE account_id = p_account_id;
  DELETE FROM tbl_sent_sms WHERE account_id = p_account_id;
  DELETE FROM tbl_user_actions WHERE account_id = p_account_id;
  DELETE FROM tbl_user_action_logs WHERE account_id = p_account_id;
  DELETE FROM tbl_account_login_logs WHERE account_id = p_account_id;
  DELETE FROM tbl_active_codes WHERE account_id = p_account_id;
  DELETE FROM tbl_guidelines WHERE account_id = p_account_id;
  DELETE FROM tbl_users WHERE account_id = p_account_id;
  DELETE FROM tbl_locations WHERE account_id = p_account_id;
  DELETE FROM tbl_accounts WHERE account_id = p_account_id;
END //

DELIMITER ;
