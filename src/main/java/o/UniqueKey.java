/*
 * Key that combines an owner builder, a builder key and a tag. It is equal to another UniqueKey
 * when all three parts are equal, with null parts allowed. Because the fields are final, the hash
 * is computed once at construction.
 */
package o;

import java.util.Arrays;

public final class UniqueKey<O extends ResourceBuilder.Key> {
  public final ResourceBuilder owner;

  private final ResourceBuilder.Key key;

  private final String tag;

  private final int hash;

  private UniqueKey( ResourceBuilder _owner, ResourceBuilder.Key _key, String _tag )
  {
    owner = _owner;
    
    key = _key;
    
    tag = _tag;
    
    Object temp[] = { _owner, _key, _tag };
    
    // The cached hash stays valid only while the hashCodes of the owner, key and tag do not
    // change.
    hash = Arrays.hashCode( temp );
  }
    
  public static <O extends ResourceBuilder.Key> UniqueKey<O> of( ResourceBuilder<O> _owner, O _key, String _tag )
  {
    return new UniqueKey( _owner, _key, _tag );
  }

  @Override
  public boolean equals( Object _obj )
  {
      if( _obj == null )
      {
        return false;
      }
      
      if( _obj == this )
      {
          return true;
      }

      if( !( (_obj) instanceof UniqueKey ) )
      {
        return false;
      }

      UniqueKey other = (UniqueKey)_obj;

      // Equality ignores the type parameter O, so two keys that differ only in O compare equal.
      return  ( ( owner == other.owner ) || ( owner != null && owner.equals( other.owner ) ) ) &&
              ( ( key == other.key ) || ( key != null && key.equals( other.key ) ) ) &&
              ( ( tag == other.tag ) || ( tag != null && tag.equals( other.tag ) ) );
  }

  @Override
  public int hashCode()
  {
      return hash;
  }

}
