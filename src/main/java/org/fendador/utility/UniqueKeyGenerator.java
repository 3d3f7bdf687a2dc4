/*
 * Hands out increasing numeric string keys, one per call, starting from the class-load time in
 * milliseconds.
 */
package org.fendador.utility;

public class UniqueKeyGenerator {

    private static long uniqueId = System.currentTimeMillis();
    
    public synchronized static String getUniqueId(){
        return String.valueOf(uniqueId++);         
    }
    
}
