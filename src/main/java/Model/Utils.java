/*
 * Supplies the random choices used for photons: a bit of 0 or 1, and a base symbol picked from
 * such a bit.
 */
package Model;

import java.util.Random;

public class Utils {
    /**
     * One generator shared by both methods, so every bit comes from a single sequence.
     */
    private static final Random randomGenerator = new Random();
    
    /**
     * Result is 0 or 1.
     */
    public static int getRandomBit(){
        return  randomGenerator.nextInt(2);
    }
    
    /**
     * 0 maps to 'x'; 1 maps to '+'.
     */
    public static char getRandomBase(){
        switch(getRandomBit()){
            case 0:
                return 'x';
            default:
                return '+';
        }      
        
    }
    
}
