CREATE TABLE Lesson (Id INTEGER PRIMARY KEY AUTOINCREMENT, subcategory TEXT, category TEXT, score INTEGER, learn_at TEXT);
CREATE TABLE QuestionORM (Id INTEGER PRIMARY KEY AUTOINCREMENT, test_number TEXT, question TEXT, answer_one TEXT, answer_two TEXT, answer_three TEXT, correct_answer TEXT);
CREATE TABLE Translate (Id INTEGER PRIMARY KEY AUTOINCREMENT, lang TEXT, text_en TEXT, text_translate TEXT);
CREATE TABLE Listening (id INTEGER PRIMARY KEY AUTOINCREMENT);

INSERT INTO Lesson (subcategory, category, score) VALUES
    ('Pets', 'Animals', 0),
    ('Red and Blue', 'Colors', 0),
    ('Farm Animals', 'Animals', 0),
    ('Fruit', 'Food', 0),
    ('Light and Dark', 'Colors', 0),
    ('Vegetables', 'Food', 0);

INSERT INTO QuestionORM (test_number, question, answer_one, answer_two, answer_three, correct_answer) VALUES
    ('1', 'Yesterday I ___ football with my friends.', 'play', 'playing', 'plays', 'played'),
    ('1', 'She ___ her homework every evening.', 'finish', 'finishing', '-', 'finishes'),
    ('1', 'They ___ the door an hour ago.', 'open', 'opening', 'opens', 'opened'),
    ('2', 'He ___ a letter to his mother last week.', 'writed', 'writes', 'writing', 'wrote'),
    ('2', 'We have ___ this film twice.', 'see', 'saw', 'seeing', 'seen'),
    ('2', 'I ___ to Paris in 2019.', 'goed', 'gone', 'going', 'went');

INSERT INTO Translate (lang, text_en, text_translate) VALUES
    ('vi', 'Animals', 'Động vật'),
    ('vi', 'Colors', 'Màu sắc'),
    ('vi', 'Food', 'Thức ăn'),
    ('fr', 'Animals', 'Animaux'),
    ('fr', 'Colors', 'Couleurs'),
    ('fr', 'Food', 'Nourriture'),
    ('vi', 'Regular Verbs', 'Động từ có quy tắc'),
    ('vi', 'Irregular Verbs', 'Động từ bất quy tắc'),
    ('fr', 'Regular Verbs', 'Verbes réguliers'),
    ('fr', 'Irregular Verbs', 'Verbes irréguliers');
