package Model;

import java.util.Random;

public class Utils {
    
    /**
     * Result keeps the sign of nextInt(), so it is -1, 0 or 1.
     */
    public static int getRandomBit(){
        Random randomGenerator       = new Random(System.currentTimeMillis());
        
        return  (randomGenerator.nextInt())%2;
    }
    
    /**
     * Only 0 maps to 'x'; every other value, including -1, maps to '+'.
     */
    public static char getRandomBase(){
        int randBit = getRandomBit();
        switch(randBit){
            case 0:
                return 'x';
            default:
                return '+';
        }      
        
    }
    
}
