/*
 * Turns newline-separated drawing records into shape objects, picking the class from each record's
 * first semicolon-separated field and handing the whole field array to that constructor, which
 * reads its own positions.
 */
package cz.ralnono.zenid.sdk.internal.draw;

import java.util.ArrayList;
import java.util.List;

public final class CsvParser {
    public static List<Item> parse(String csv) {
        List<Item> items = new ArrayList<>();
        // An empty input or a blank line yields the name "", which falls to the default case; any
        // constructor exception aborts the whole parse, and items keep input order.
        for (String line : csv.split("\\n")) {
            String[] elements = line.split(";");
            String elementName = elements[0];
            switch (elementName) {
                case "circle" -> items.add(new Circle(elements));
                case "line" -> items.add(new Line(elements));
                case "point" -> items.add(new Point(elements));
                case "triangle" -> items.add(new Triangle(elements));
                case "rectangle" -> items.add(new Rectangle(elements));
                case "ellipse" -> items.add(new Ellipse(elements));
                case "text" -> items.add(new Text(elements));
                // Unknown element types are skipped
                default -> {}
            }
        }
        return items;
    }
}
