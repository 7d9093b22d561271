package util;

/** The part of the Kotlin file facade UtilKt; it holds no members. */
public class UtilBaseKt {
}
