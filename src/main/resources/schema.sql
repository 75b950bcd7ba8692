CREATE TABLE IF NOT EXISTS users (userId VARCHAR(64) PRIMARY KEY, userName TEXT, loginName TEXT, head TEXT);
CREATE TABLE IF NOT EXISTS messages (messageId VARCHAR(64) PRIMARY KEY, fromClient TEXT, toClient TEXT, content TEXT, messageType TEXT, messageState CHAR(1), sendTime DATETIME(6));
CREATE TABLE IF NOT EXISTS dialogue (myId VARCHAR(64), friendId VARCHAR(64), lastMessage TEXT, lastTime DATETIME(6), PRIMARY KEY (myId, friendId));
CREATE TABLE IF NOT EXISTS friendgroups (fgId VARCHAR(64) PRIMARY KEY, userId TEXT, fgName TEXT);
CREATE TABLE IF NOT EXISTS friends (friendId VARCHAR(64) PRIMARY KEY, friendUserId TEXT, fgId TEXT, friendDesc TEXT, source TEXT, extension1 TEXT, extension2 TEXT);
CREATE TABLE IF NOT EXISTS grouproom (groupId VARCHAR(64) PRIMARY KEY, groupName TEXT);
CREATE TABLE IF NOT EXISTS groupmembers (groupUserId VARCHAR(64) PRIMARY KEY, groupid TEXT, userId TEXT, groupAdmin TEXT, userAlias TEXT, userState TEXT, extension1 TEXT, extension2 TEXT);
CREATE TABLE IF NOT EXISTS notice (noticeId VARCHAR(64) PRIMARY KEY, sender TEXT, title TEXT, content TEXT, noticeType TEXT, sendTime DATETIME(6));
CREATE TABLE IF NOT EXISTS noticedetial (noticeDetialId VARCHAR(64) PRIMARY KEY, noticeId TEXT, accepter TEXT, readState CHAR(1), readTime DATETIME);
