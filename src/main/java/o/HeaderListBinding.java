/*
 * Data-binding class holding a header binding and two item bindings, listBinding and emptyBinding,
 * with a static factory that inflates its layout.
 */
package o;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderListBinding extends ViewDataBinding
{

	public final HeaderBinding         header;
	public final ItemBinding           listBinding, emptyBinding;

	protected HeaderListBinding(Object component, View view, HeaderBinding _header, ItemBinding _listBinding,
			ItemBinding _emptyBinding )
	{
		super( component, view, 0 );
		header      = _header;
		listBinding = _listBinding;
		emptyBinding= _emptyBinding;
	}
	
	public static HeaderListBinding inflate( LayoutInflater _inflater, ViewGroup _parent )
	{
		DataBindingUtil.getDefaultComponent();

		// Passing true attaches the inflated view to _parent straight away.
		return ViewDataBinding.inflateInternal( _inflater, R.layout.item_lbs_details_contact, _parent, true, null );
	}

}
