/*
 * Mutable result holder: index and count start at -1 and amount at -0.0, while the other fields
 * start null.
 */
package app;

public final class ResultEntry
{
    public String id;
    public String name;
    public int index;
    public int count;
    public String value;
    public double amount;
    
    public ResultEntry() {
        this.index = -1;
        this.count = -1;
        this.amount = -0.0;
    }
}
