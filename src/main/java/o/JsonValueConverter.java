/*
 * Turns two kinds of input into the JsonValue tree. JsonEntity values are read through their
 * numeric kind. Plain Java objects are read by their runtime class. Both methods recurse into
 * children, so nested lists and maps come back as nested JsonValues. Null input maps to a separate
 * null constant for each path, and any unsupported input throws IllegalArgumentException.
 */
package o;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class JsonValueConverter
{
    /**
     * Converts a JsonEntity into a JsonValue
     *
     * @param entity JsonEntity to be converted
     * @return JsonValue
     */
    public static JsonValue fromEntity(JsonEntity entity)
    {
        if (entity == null)
        {
            return JsonValue.NULL_FROM_ENTITY;
        }
        // The kind is shifted down by one, so kind 5 builds a node, kind 2 a string, kind 3 a
        // number and kind 4 a boolean. For example, kind 3 lands on case 2. Kind 1 and any other
        // value fall through to the exception.
        switch (entity.kind() - 1)
        {
            case 4:
                List<JsonValue> values = new ArrayList<>();

                List<JsonEntity> children = entity.children();
                for (JsonEntity child : children)
                {
                    values.add(fromEntity(child));
                }

                String name = entity.name();

                return new JsonNode(name, values);
            case 1:
                if (entity.hasString())
                {
                    return new JsonString(entity.stringValue());
                }

                // A kind-2 entity with no string becomes UNDEFINED, but a missing number or
                // boolean still gives a typed value wrapping null.
                return JsonValue.UNDEFINED;
            case 2:
                if (entity.hasNumber())
                {
                    return new JsonNumber(entity.numberValue());
                }

                return new JsonNumber((Double) null);
            case 3:
                if (entity.hasBoolean())
                {
                    return new JsonBoolean(entity.booleanValue());
                }

                return new JsonBoolean((Boolean) null);
        }

        throw new IllegalArgumentException("Unknown type found. Cannot convert entity");
    }

    /**
     * Converts a basic JSON-like object to a JsonValue
     *
     * Converts only if the object is one of the following kinds: {String, Double, Long, Integer, Boolean, Map, List}
     *
     * @param object Object to be converted
     * @return JsonValue
     */
    public static JsonValue fromObject(Object object)
    {
        // Only the seven listed classes are accepted; Float or Short, for example, reach the final
        // throw.
        if (object == null)
        {
            return JsonValue.NULL_FROM_OBJECT;
        }
        if (object instanceof String)
        {
            return new JsonString((String) object);
        }
        else if (object instanceof Double)
        {
            return new JsonNumber((Double) object);
        } else if(object instanceof Long){
            return new JsonNumber(((Long) object).doubleValue());
        } else if(object instanceof Integer){
            return new JsonNumber(((Integer) object).doubleValue());
        } else if (object instanceof Boolean)
        {
            return new JsonBoolean((Boolean) object);
        }
        else if (object instanceof Map)
        {
            JsonObject jsonObject = new JsonObject();

            Map<Object, Object> map = (Map<Object, Object>) object;
            // Each value is converted before its key is checked, so a null key still has its value
            // converted but the value is then dropped.
            for (Object key : map.keySet())
            {
                JsonValue value = fromObject(map.get(key));
                if (key != null)
                {
                    if (!(key instanceof String)){
                        // Non-string keys are stored under their toString form, so Integer 1
                        // becomes "1".
                        key = key.toString();
                    }
                    jsonObject.put((String) key, value);
                }
            }

            return jsonObject;
        }
        else if (object instanceof List)
        {
            JsonArray jsonArray = new JsonArray();

            List<Object> list = (List<Object>) object;
            for (Object o : list)
            {
                JsonValue value = fromObject(o);
                // Appending at the current count adds to the end, which keeps list order.
                jsonArray.append(jsonArray.count(), value);
            }

            return jsonArray;
        }

        throw new IllegalArgumentException("Invalid value type");
    }
}
