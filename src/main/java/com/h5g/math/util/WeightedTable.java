/*
 * Makes weighted random picks. drawIndex finds the slot that a uniform draw lands in, and
 * drawValue uses that slot to pick from one row of values.
 */
package com.h5g.math.util;

import java.util.Arrays;
import java.util.Random;

/**
 * Rows of values drawn in proportion to their weights.
 */
public class WeightedTable {
    private int [][] values;
    private int [][] weights;

    public WeightedTable(int[][] values, int[][] weights)
    {
        this.values = values;
        this.weights = weights;
    }

    public int drawValue(int table, Random rng)
    {
        return values[table][drawIndex(weights[table], rng)];
    }

    public static int drawIndex(int[] weights, Random rng)
    {
        // With weights {3,1}, draws run from 0 to 3: draws 0, 1 and 2 stay at index 0, and draw 3
        // moves on to index 1. A weight total of zero makes nextInt throw.
        int draw = rng.nextInt(Arrays.stream(weights).sum());
        int index = 0;
        while (draw >= weights[index]) {
            draw -= weights[index++];
        }
        return index;
    }
}
