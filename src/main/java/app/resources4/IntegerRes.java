/*
 * Holds three int constants, which javac inlines into any class that reads them.
 */
package app.resources4;

// Generated resource id constants.
public final class IntegerRes {
    public static final int integerSlot01 = 0x7f0a0025;
    public static final int integerSlot02 = 0x7f0a0032;
    public static final int integerSlot03 = 0x7f0a0003;
}
