package com.h5g.math.util.evaluators;

import com.h5g.math.util.beans.Outcome;

import java.util.ArrayList;

/**
 * Awards free spins for the window's bonus symbols, the last award standing for its count or more.
 */
public class ScattersEvaluation {
    public static ArrayList<Outcome> evaluateMajorThemedBonus(byte[][] window, int[] symbols, int bonusSymbolType, int[] bonusSpinAwards, int major)
    {
        ArrayList<Outcome> outcomes = new ArrayList<>();
        int count = 0;
        for (byte[] reel : window) {
            for (byte symbol : reel) {
                // Counts every visible cell, so two bonus symbols on one reel both count.
                count += symbols[symbol] == bonusSymbolType ? 1 : 0;
            }
        }
        // Counts past the table's end take its last award; with {0, 0, 0, 5}, three or more give
        // 5.
        int spins = bonusSpinAwards[Math.min(count, bonusSpinAwards.length - 1)];
        if (spins > 0) {
            // Line -1 and win 0 mark the bonus outcome.
            outcomes.add(new Outcome(-1, count, 0, spins, major));
        }
        return outcomes;
    }
}
