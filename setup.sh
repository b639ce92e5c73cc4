#!/usr/bin/env bash
# 準備とテスト: mariadb-server と xvfb を入れ(無いときだけ)、MariaDB を localhost:3306 で起動し、
# テストと初回の試用に使うログイン(ユーザ dbc / パスワード dbcpass / データベース dbcsample)を作り、
# Xvfb の上でテストを実行します。root で実行してください。
set -e
cd "$(dirname "$0")"
need=""
command -v mariadbd >/dev/null || need="$need mariadb-server"
command -v xvfb-run >/dev/null || need="$need xvfb"
if [ -n "$need" ]; then
	apt-get update -qq
	DEBIAN_FRONTEND=noninteractive apt-get install -y -qq $need
fi
mysqladmin ping >/dev/null 2>&1 || service mariadb start
mariadb <<'SQL'
CREATE DATABASE IF NOT EXISTS dbcsample;
CREATE USER IF NOT EXISTS 'dbc'@'localhost' IDENTIFIED BY 'dbcpass';
GRANT ALL ON dbcsample.* TO 'dbc'@'localhost';
CREATE TABLE IF NOT EXISTS dbcsample.item (id INT PRIMARY KEY, name VARCHAR(20));
INSERT IGNORE INTO dbcsample.item VALUES (1, 'apple'), (2, 'orange');
SQL
xvfb-run -a mvn -q test
