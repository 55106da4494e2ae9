/*
 * Collects one spin's stops, replacement and outcomes. The free spins won are summed from the
 * outcomes each time they are asked for, not stored, so the total reflects every addOutcomes call
 * so far.
 */
package com.h5g.math.util.beans;

import java.util.ArrayList;
import java.util.List;

/**
 * One played spin: its stops, replacement and outcomes.
 */
public class SpinRecord {
    private int [] stops;
    private byte [] replacement;
    private ArrayList<Outcome> outcomes = new ArrayList<>();
    private boolean bonus;

    public SpinRecord(int[] stops, byte[] replacement)
    {
        this.stops = stops;
        this.replacement = replacement;
    }

    public void addOutcomes(List<Outcome> outcomes) { this.outcomes.addAll(outcomes); }

    public int getSpinsWon() { return outcomes.stream().mapToInt(Outcome::getSpins).sum(); }

    /**
     * Line pays carry 0 spins, so only an outcome that awards spins makes this true.
     */
    public boolean bonusTriggered() { return getSpinsWon() > 0; }

    /**
     * The class has no way to clear this flag, so it stays false unless this method is called.
     */
    public void setIsBonus() { bonus = true; }

    public boolean isBonus() { return bonus; }

    public int[] getStops() { return stops; }

    public byte[] getReplacement() { return replacement; }

    public ArrayList<Outcome> getOutcomes() { return outcomes; }
}
