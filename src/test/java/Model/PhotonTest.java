/*
 * Checks Photon's measurement rule. Measuring in the sending base returns the bit sent, for both
 * bases and both bits. Measuring in the other base yields both 0 and 1 across 200 tries.
 */
package Model;

import static org.junit.Assert.assertEquals;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class PhotonTest {

    @Test
    public void ownBaseGivesTheBitSent() {
        for (char base : new char[] {'x', '+'})
            for (int bit = 0; bit <= 1; bit++)
                assertEquals(bit, new Photon(bit, base).getValue(base));
    }

    @Test
    public void otherBaseGivesRandomBit() {
        Set<Integer> seen = new HashSet<>();
        for (int i = 0; i < 200; i++)
            seen.add(new Photon(1, 'x').getValue('+'));
        assertEquals(Set.of(0, 1), seen);
    }
}
