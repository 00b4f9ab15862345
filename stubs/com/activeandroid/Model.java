package com.activeandroid;

/**
 * Stand-in for ActiveAndroid's base class of a table's rows. Subclasses map their fields to
 * columns with {@link com.activeandroid.annotation.Column}; {@link com.activeandroid.query.From}
 * fills them from a query's rows.
 */
public abstract class Model {
}
