/*
 * A mutable int box; value is public, and getValue only reads it.
 */
package app.jaltavia.adapter;

public class ValueHolder {
    public int value = 0;
    public ValueHolder(int value){
        this.value = value;
    }
    public int getValue(){
        return value;
    }
}
