/*
 * Makes a replacement row by drawing a schema by weight and perturbing some reels of it.
 * performReplacement then writes that row's byte for each reel over every blank cell on that reel.
 */
package com.h5g.math.util.logic;

import com.h5g.math.util.WeightedTable;

import java.util.ArrayList;
import java.util.Random;

/**
 * Draws a schema, perturbs included, and puts it in place of the blanks.
 */
public class Replacement {
    public static byte[] randomReplacement(Random rng, int numberOfReels, byte[][] schemas, short[][][] perturbs, ArrayList<Integer> schemaWeights)
    {
        // The weight list is copied into an array on each call. The drawn index i selects both
        // schemas[i] and perturbs[i].
        int schema = WeightedTable.drawIndex(schemaWeights.stream().mapToInt(Integer::intValue).toArray(), rng);
        // The schema is cloned so that perturbing a reel does not change the shared schema.
        byte [] replacement = schemas[schema].clone();
        for (int reel = 0; reel < numberOfReels; reel++) {
            short [] perturb = perturbs[schema][reel];
            // An empty perturb array keeps the schema's byte for that reel.
            if (perturb.length > 0) {
                replacement[reel] = (byte) perturb[rng.nextInt(perturb.length)];
            }
        }
        return replacement;
    }

    public static void performReplacement(byte[][] window, byte[] replacement, int blankSymbolIndex)
    {
        for (int reel = 0; reel < window.length; reel++) {
            for (int row = 0; row < window[reel].length; row++) {
                // The cell is compared with the raw symbol index, and the window is changed in
                // place.
                if (window[reel][row] == blankSymbolIndex) {
                    window[reel][row] = replacement[reel];
                }
            }
        }
    }
}
