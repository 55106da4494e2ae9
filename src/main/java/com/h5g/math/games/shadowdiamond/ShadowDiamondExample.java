/*
 * Builds a small engine with three reels and three rows, all reels sharing one eight-stop strip.
 * main then plays a number of requests given on the command line and prints each spin's stops,
 * replacement and outcomes. The test also builds its engine with create, so changing these numbers
 * changes what the test sees.
 */
package com.h5g.math.games.shadowdiamond;

import com.h5g.math.EngineRequest;
import com.h5g.math.util.WeightedTable;
import com.h5g.math.util.beans.EvalStruct;
import com.h5g.math.util.beans.Outcome;
import com.h5g.math.util.beans.SpinRecord;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Stands in for the game server: sets up a small game and plays it.
 */
public class ShadowDiamondExample {
    public static ShadowDiamond create()
    {
        ShadowDiamond engine = new ShadowDiamond();
        byte [] strip = {1, 0, 2, 0, 3, 0, 1, 2};
        engine.setReelStrips(new byte[][] {strip, strip, strip});
        engine.setNumberOfStops(3);
        engine.setPaylines(new int[][] {{1, 1, 1}, {0, 0, 0}, {2, 2, 2}});
        // Only symbol 3 has type 1, which matches the bonus type set next, so symbol 3 is the only
        // one that counts toward free spins.
        engine.setSymbols(new int[] {0, 0, 0, 1});
        engine.setBonusSymbolType(1);
        // The paytable is indexed by the symbol on each reel. The last three dimensions have size
        // 1 because LinesEvaluation indexes reels past the last one at 0. Only three 1s or three
        // 2s on a line pay.
        EvalStruct [][][][][][] paytable = new EvalStruct[4][4][4][1][1][1];
        paytable[1][1][1][0][0][0] = new EvalStruct(1, 3);
        paytable[2][2][2][0][0][0] = new EvalStruct(2, 3);
        engine.setPaytable(paytable);
        // pays[symbol][count] multiplies the bet. For example, three 2s on a line at bet 3 win 3 ×
        // 10 = 30.
        engine.setPays(new short[][] {{}, {0, 0, 0, 5}, {0, 0, 0, 10}});
        engine.setSchemas(new byte[][] {{1, 1, 1}, {2, 2, 2}, {1, 2, 3}});
        // The weights total 10, so schema 0 is drawn 5 times in 10, schema 1 3 times and schema 2
        // twice.
        engine.setSchemaWeights(new ArrayList<>(Arrays.asList(5, 3, 2)));
        // Only schema 1, reel 1 is perturbed. That reel's byte becomes 1 or 2 with equal chance,
        // so a random schema 1 gives {2,1,2} or {2,2,2}.
        engine.setPerturbs(new short[][][] {{{}, {}, {}}, {{}, {1, 2}, {}}, {{}, {}, {}}});
        // The table has one row: major 1 with weight 3 and major 2 with weight 1, so major 1 comes
        // three times in four.
        engine.setBonusMajorWeights(new WeightedTable(new int[][] {{1, 2}}, new int[][] {{3, 1}}));
        engine.setBonusMajorSchemas(new int[] {0, 1});
        // The index is the bonus-symbol count, capped at 3. Three or more of symbol 3 award 5 free
        // spins; fewer award none.
        engine.setBonusSpinAwards(new int[] {0, 0, 0, 5});
        return engine;
    }

    public static void main(String[] args)
    {
        ShadowDiamond engine = create();
        // args[0] is the bet and args[1] the number of requests. Both must be present and numeric,
        // or parsing throws.
        for (int i = 0; i < Integer.parseInt(args[1]); i++) {
            for (SpinRecord spin : engine.doSpin(new EngineRequest(Long.parseLong(args[0]), null)).getSpins()) {
                System.out.print((spin.isBonus() ? "free" : "base") + " stops " + Arrays.toString(spin.getStops())
                        + " replacement " + Arrays.toString(spin.getReplacement()));
                for (Outcome outcome : spin.getOutcomes()) {
                    System.out.printf(" | line %d count %d win %d spins %d major %d", outcome.getLine(),
                            outcome.getCount(), outcome.getWin(), outcome.getSpins(), outcome.getMajor());
                }
                System.out.println();
            }
        }
    }
}
