package com.h5g.math.util.beans;

/**
 * A line pay, or the bonus (line -1) with its free spins and major.
 */
public class Outcome {
    private int line;
    private int count;
    /**
     * Already multiplied by the bet; zero for the bonus outcome.
     */
    private long win;
    private int spins;
    /**
     * Zero for line pays; for the bonus, the major its free spins play.
     */
    private int major;

    public Outcome(int line, int count, long win, int spins, int major)
    {
        this.line = line;
        this.count = count;
        this.win = win;
        this.spins = spins;
        this.major = major;
    }

    public int getLine() { return line; }

    public int getCount() { return count; }

    public long getWin() { return win; }

    public int getSpins() { return spins; }

    public int getMajor() { return major; }
}
