/*
 * Runs two checks on the engine from ShadowDiamondExample.create. The first checks that random
 * spins pay and that free spins use the drawn major's schema; the second checks that a gaffe
 * forces the stops, the replacement and the major.
 */
package com.h5g.math.games.shadowdiamond;

import static org.junit.Assert.*;

import com.h5g.math.EngineRequest;
import com.h5g.math.Gaffe;
import com.h5g.math.util.beans.Outcome;
import com.h5g.math.util.beans.SpinRecord;
import org.junit.Test;

import java.util.Arrays;
import java.util.List;

public class ShadowDiamondTest {
    private ShadowDiamond engine = ShadowDiamondExample.create();

    @Test
    public void randomSpinsPayLinesAndPlayFreeSpinsOnTheMajorsSchema()
    {
        long won = 0;
        int freeSpins = 0;
        for (int i = 0; i < 300; i++) {
            List<SpinRecord> spins = engine.doSpin(new EngineRequest(3, null)).getSpins();
            List<Outcome> outcomes = spins.get(0).getOutcomes();
            assertFalse(spins.get(0).isBonus());
            // The response holds the base spin and then one record for each free spin won on it.
            assertEquals(1 + spins.get(0).getSpinsWon(), spins.size());
            for (SpinRecord free : spins.subList(1, spins.size())) {
                // The major is read from the base spin's last outcome, which the test takes to be
                // the bonus outcome.
                int major = outcomes.get(outcomes.size() - 1).getMajor();
                assertTrue(free.isBonus());
                // major - 1 indexes bonusMajorSchemas, so major 1 uses schema 0 and major 2 uses
                // schema 1.
                assertArrayEquals(engine.getSchemas()[engine.getBonusMajorSchemas()[major - 1]], free.getReplacement());
            }
            freeSpins += spins.size() - 1;
            won += outcomes.stream().mapToLong(Outcome::getWin).sum();
        }
        // The assertion rests on random draws across 300 requests producing at least one win and
        // at least one trigger.
        assertTrue(won > 0 && freeSpins > 0);
    }

    @Test
    public void gaffeForcesStopsReplacementAndMajor()
    {
        int [] freeStops = {1, 1, 1};
        // Stops of 9 wrap to 1 on the 8-stop strips, and option "2,0" asks for major 2.
        Gaffe gaffe = new Gaffe(new int[] {9, 9, 9}, new int[][] {freeStops}, new byte[] {3, 3, 3}, "2,0");
        List<SpinRecord> spins = engine.doSpin(new EngineRequest(3, gaffe)).getSpins();
        assertArrayEquals(freeStops, spins.get(0).getStops());
        // Six records are the base spin plus the 5 free spins that the capped award gives.
        assertEquals(6, spins.size());
        assertArrayEquals(freeStops, spins.get(1).getStops());
        // Major 2 selects bonusMajorSchemas[1], which is schema 1, whose bytes are {2,2,2}.
        assertArrayEquals(new byte[] {2, 2, 2}, spins.get(1).getReplacement());
        assertEquals(3 * 10, spins.get(1).getOutcomes().get(0).getWin());
        // The gaffe gives only one free-spin row, so later free spins draw random stops, and these
        // are not all {1,1,1}.
        assertFalse(spins.subList(2, 6).stream().allMatch(spin -> Arrays.equals(freeStops, spin.getStops())));
    }
}
