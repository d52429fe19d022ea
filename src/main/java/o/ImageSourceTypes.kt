package o

/** The items, pages and sections o.ImageSource lists (used only as types). */
class Item

class Page

class Section(val title: Title)
