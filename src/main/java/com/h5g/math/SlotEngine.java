/*
 * Holds the random source and reel data that a concrete engine reads while its doSpin turns a
 * request into a response. The setters have to run before any spin. getNumberOfReels reads the
 * strips' length, so it throws a NullPointerException until setReelStrips has been called.
 */
package com.h5g.math;

import java.util.Random;

/**
 * Base of a slot engine, set up by the game server.
 */
public abstract class SlotEngine {
    private Random rng = new Random();
    private byte [][] reelStrips;
    /**
     * Rows shown per reel, which is the window's height and not the strip length: the example sets
     * 3 on 8-stop strips.
     */
    private int numberOfStops;
    /**
     * Each row gives, for each reel, the window row that the payline reads.
     */
    private int [][] paylines;
    /**
     * Maps a symbol index to its type. ScattersEvaluation counts a symbol toward the bonus when
     * its type equals the bonus type.
     */
    private int [] symbols;

    public abstract EngineResponse doSpin(EngineRequest request);

    public Random getRng() { return rng; }

    public byte[][] getReelStrips() { return reelStrips; }

    public int getNumberOfReels() { return reelStrips.length; }

    public int getNumberOfStops() { return numberOfStops; }

    public int[][] getPaylines() { return paylines; }

    public int[] getSymbols() { return symbols; }

    public void setReelStrips(byte[][] reelStrips) { this.reelStrips = reelStrips; }

    public void setNumberOfStops(int numberOfStops) { this.numberOfStops = numberOfStops; }

    public void setPaylines(int[][] paylines) { this.paylines = paylines; }

    public void setSymbols(int[] symbols) { this.symbols = symbols; }
}
