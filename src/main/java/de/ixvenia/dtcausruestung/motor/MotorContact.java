/*
 * byId turns a received ordinal back into a constant and maps any out-of-range value to NONE.
 */
package de.ixvenia.dtcausruestung.motor;

/** What a running chainsaw touches; sent by ordinal. */
public enum MotorContact {
    NONE, BLOCK, ENTITY;

    public static MotorContact byId(int id) {
        return id >= 0 && id < values().length ? values()[id] : NONE;
    }
}
