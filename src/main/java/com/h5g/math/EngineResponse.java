package com.h5g.math;

import com.h5g.math.util.beans.SpinRecord;

import java.util.ArrayList;

/**
 * The spins of one request, the base spin first.
 */
public class EngineResponse {
    /**
     * Kept in play order, so index 0 is the base spin.
     */
    private ArrayList<SpinRecord> spins = new ArrayList<>();

    /**
     * Appends, so the base spin must be added before its free spins.
     */
    public void addSpin(SpinRecord spin) { spins.add(spin); }

    public ArrayList<SpinRecord> getSpins() { return spins; }
}
