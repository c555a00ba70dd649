/*
 * Four plain constants with no fields or behaviour of their own.
 */
package app.file.ui;

/** The stored texts the insert bar offers (Setting ADDRESS_INS, MAIL_INS, TLF_INS); NONE stores nothing. */
public enum ContactKind {
    ADDRESS,
    MAIL,
    TLF,
    NONE
}
