/*
 * Turns a window into line wins. For each payline it reads the symbols, looks them up in a
 * six-dimensional paytable, and multiplies the bet by the pay for the entry's symbol and count.
 */
package com.h5g.math.util.evaluators;

import com.h5g.math.util.beans.EvalStruct;
import com.h5g.math.util.beans.Outcome;

import java.util.ArrayList;

/**
 * Pays the paylines; paytable dimensions past the last reel are indexed 0.
 */
public class LinesEvaluation {
    public static ArrayList<Outcome> evaluate(byte[][] window, long bet, int[][] paylines, EvalStruct[][][][][][] paytable, short[][] pays)
    {
        ArrayList<Outcome> outcomes = new ArrayList<>();
        for (int line = 0; line < paylines.length; line++) {
            // Six slots give the lookup its six indices; reels past the window stay 0. A window
            // with more than six reels would overflow this array.
            int [] symbols = new int[6];
            for (int reel = 0; reel < window.length; reel++) {
                symbols[reel] = window[reel][paylines[line][reel]];
            }
            // A null entry means no pay. The pay is chosen by the entry's symbol and count, not by
            // the line's own symbols.
            EvalStruct entry = paytable[symbols[0]][symbols[1]][symbols[2]][symbols[3]][symbols[4]][symbols[5]];
            if (entry != null) {
                // For example, bet 3 with entry (2, 3) and pays[2][3] = 10 gives a win of 30.
                outcomes.add(new Outcome(line, entry.getCount(), bet * pays[entry.getSymbol()][entry.getCount()], 0, 0));
            }
        }
        return outcomes;
    }
}
