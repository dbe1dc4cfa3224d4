create table product (id int primary key, brand_id int, category_id int, price decimal(10,2), created date);
create table sale (user_id int, product_id int, quantity int, created date);
create table browse (user_id int, user_key varchar(64), product_id int, created timestamp);
