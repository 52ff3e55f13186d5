/*
 * Samples Utils' random helpers. In 200 draws, getRandomBit must give both 0 and 1, and at least
 * one draw of bit and base together must not pair 0 with 'x'.
 */
package Model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class UtilsTest {

    @Test
    public void bitIsZeroOrOne() {
        Set<Integer> seen = new HashSet<>();
        for (int i = 0; i < 200; i++)
            seen.add(Utils.getRandomBit());
        assertEquals(Set.of(0, 1), seen);
    }

    @Test
    public void baseDoesNotFollowBit() {
        boolean unpaired = false;
        for (int i = 0; i < 200 && !unpaired; i++) {
            int bit = Utils.getRandomBit();
            char base = Utils.getRandomBase();
            // Example: bit 1 with base 'x' gives false != true, which is true, so the loop stops.
            unpaired = (bit == 0) != (base == 'x');
        }
        assertTrue(unpaired);
    }
}
