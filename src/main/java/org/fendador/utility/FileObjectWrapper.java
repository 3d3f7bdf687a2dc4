/*
 * Serializable holder for a byte array, keeping the array it was given.
 */
package org.fendador.utility;

import java.io.Serializable;

public class FileObjectWrapper implements Serializable {

    private byte[] data = null;

    public FileObjectWrapper(byte[] data){
        this.data = data;
    }

    public byte[] getData(){
        return data;
    }
}
