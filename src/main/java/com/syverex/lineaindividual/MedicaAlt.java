package com.syverex.lineaindividual;

/**
 * Single shared instance that Inicio fetches at start-up. The code reads no field of it.
 */
public class MedicaAlt {
    /**
     * Created once when the class loads, so getInstance never returns null.
     */
    private static MedicaAlt medicaAlt = new MedicaAlt();

    /**
     * Private so that no second copy can exist.
     */
    private MedicaAlt() {
    }

    /**
     * Always returns the same object.
     */
    public static MedicaAlt getInstance() {
        return medicaAlt;
    }
}
