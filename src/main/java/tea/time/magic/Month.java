/*
 * Holds a month name and its list of quote strings, set once in the constructor and read through
 * two getters.
 */
package tea.time.magic;

import java.util.List;

public class Month
{
    private String Name;

    private List<String> Quotes;


    public Month(String Name, List<String> Quotes) {
        this.Name = Name;
        this.Quotes = Quotes;
    }

    public String getName()
    {
        return Name;
    }


    public List<String> getQuotes()
    {
        return Quotes;
    }
}
