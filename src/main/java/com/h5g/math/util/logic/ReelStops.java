/*
 * Chooses reel stops either at random or from a gaffe. Gaffe stops are reduced modulo each strip's
 * length. A free spin falls back to random stops when the gaffe gives none for it.
 */
package com.h5g.math.util.logic;

import com.h5g.math.Gaffe;

import java.util.Random;

/**
 * Random stops, or a gaffe's modulo the strip length (random where it has none).
 */
public class ReelStops {
    public static int[] randomStops(Random rng, int numberOfReels, byte[][] reelStrips)
    {
        int [] stops = new int[numberOfReels];
        for (int reel = 0; reel < numberOfReels; reel++) {
            stops[reel] = rng.nextInt(reelStrips[reel].length);
        }
        return stops;
    }

    public static int[] gaffeBaseStops(Gaffe gaffe, byte[][] reelStrips)
    {
        // The array is cloned so that the modulo leaves the gaffe's own array unchanged. A stop of
        // 9 on an 8-stop strip becomes 1.
        int [] stops = gaffe.getStops().clone();
        for (int reel = 0; reel < stops.length; reel++) {
            stops[reel] %= reelStrips[reel].length;
        }
        return stops;
    }

    public static int[] gaffeBonusStops(Gaffe gaffe, byte[][] reelStrips, int spin, Random rng, int numberOfReels)
    {
        int [][] bonusStops = gaffe.getBonusStops();
        // Free spins past the rows given get random stops, so a gaffe with one row forces only the
        // first free spin.
        if (bonusStops == null || spin >= bonusStops.length) {
            return randomStops(rng, numberOfReels, reelStrips);
        }
        // Wraps the row in a temporary gaffe so gaffeBaseStops can apply the same modulo.
        return gaffeBaseStops(new Gaffe(bonusStops[spin], null, null, null), reelStrips);
    }
}
