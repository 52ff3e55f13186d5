package Model;

import java.io.Serializable;

/**
 * A simulated photon: one bit sent in one base, 'x' or '+'.
 */
public class Photon implements Serializable {
    private int bit;
    private char base;

    public Photon(int bit, char base) {
        this.bit = bit;
        this.base = base;
    }

    /**
     * Measures the photon in the given base: the bit sent in its own base, a random bit in the other.
     */
    public int getValue(char base) {
        if(base==this.base)
            return bit;
        return Utils.getRandomBit();
    }

    @Override
    public String toString() {
        return "Photon "+bit+" "+base;
    }
}
