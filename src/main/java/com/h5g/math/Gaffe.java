/*
 * Holds a forced outcome for testing: base stops, one stop row per free spin, a replacement row
 * and an option string. The constructor keeps the arrays as passed, without copying them.
 */
package com.h5g.math;

/**
 * A forced outcome for testing; the option's first value is the major.
 */
public class Gaffe {
    private int [] stops;
    /**
     * Row i holds the stops of free spin i. ReelStops draws random stops when this is null or has
     * fewer rows than the free spins played.
     */
    private int [][] bonusStops;
    private byte [] replacement;
    private String option;

    public Gaffe(int[] stops, int[][] bonusStops, byte[] replacement, String option)
    {
        this.stops = stops;
        this.bonusStops = bonusStops;
        this.replacement = replacement;
        this.option = option;
    }

    public int[] getStops() { return stops; }

    public int[][] getBonusStops() { return bonusStops; }

    public byte[] getReplacement() { return replacement; }

    public String getOption() { return option; }
}
