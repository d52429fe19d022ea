/*
 * Sends one JSON-RPC 2.0 "download" call over an RpcTransport and parses the reply into a
 * DownloadResult. download writes the whole request through a JsonRequestWriter and closes its
 * output before it opens the transport's input, so the transport must allow writing first and
 * reading after. The headers map is shared state: entries from setHeader go out with the next
 * request, and a reply without an error replaces the map with the reply's headers. Each failure
 * surfaces as JsonRpc.RpcException, after closeRequest or closeResponse has released the stream
 * involved.
 */
package o;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Map;
import support.JsonStreamException;

public final class JsonRpcDownloadClient implements RpcClient
{
	/*Public Constructors*/
	public JsonRpcDownloadClient(RpcTransport connection)
	{
		// The transport supplies both the request output and the response input for each download
		// call.
		this.connection = connection;
	}


	/*Public Methods*/
	@Override
	public final void setHeader(String key, Object value)
	{
		// Hashtable rejects null keys and null values, so either one makes this throw
		// NullPointerException.
		headers.put(key, value);
	}

	@Override
	public final Object getHeader(String key)
	{
		// After a download that returned no error, this reads the response's headers, because
		// download replaces the map.
		return headers.get(key);
	}

	/**
	 * With no headers set, the first call on an instance writes
	 * {"jsonrpc":"2.0","method":"download","params":{"id":<argument>},"id":0}. It then reads a
	 * reply that holds either an error object or a result object, and the result object must carry
	 * a data array of bytes.
	 */
	public final DownloadResult download(String cotentType) throws JsonRpc.RpcException
	{
		try
		{
			// A failure to open is thrown directly, without closeRequest, because the new writer
			// has not been assigned.
			requestStream = new JsonRequestWriter(connection.openOutputStream());
		}
		catch(JsonStreamException e)
		{
			throw new JsonRpc.RpcException("Error while obtaining request stream.", e);
		}

		// Begin serializing requests
		try
		{
			requestStream.beginObject();
			requestStream.writeName("jsonrpc");
			requestStream.writeString("2.0");
		}
		catch(JsonStreamException e)
		{
			throw closeRequest(new JsonRpc.RpcException("Error while serializing bethod beginning.", e));
		}

		//serialize any headers
		if((headers != null) && (headers.size() != 0))
		{
			try
			{
				requestStream.writeName("headers");
				requestStream.beginObject();
			}
			catch(JsonStreamException e)
			{
				throw closeRequest(new JsonRpc.RpcException("Error while serializing headers block.", e));
			}

			for(Map.Entry<String, Object> entry : headers.entrySet())
			{
				String name = entry.getKey();
				Object value = entry.getValue();

				if(name == null)
				{
					throw closeRequest(new JsonRpc.RpcException("Header with null key found."));
				}

				try
				{
					requestStream.writeName(name);
					requestStream.writeValue(value);
				}
				catch(JsonStreamException e)
				{
					throw closeRequest(new JsonRpc.RpcException("Error while serializing header.", e));
				}
			}

			try
			{
				requestStream.endObject();
			}
			catch(JsonStreamException e)
			{
				throw closeRequest(new JsonRpc.RpcException("Error while serializing headers end block.", e));
			}
		}

		try
		{
			requestStream.writeName("method");
			requestStream.writeString("download");
			requestStream.writeName("params");
		}
		catch(JsonStreamException e)
		{
			throw closeRequest(new JsonRpc.RpcException("Error while writing params key.", e));
		}

		try
		{
			requestStream.beginObject();
		}
		catch(JsonStreamException e)
		{
			throw closeRequest(new JsonRpc.RpcException("Error while writing param object beginning.", e));
		}

		try
		{
			requestStream.writeName("id");
			// The caller's argument is sent as the only member of params, under the name id.
			requestStream.writeValue(cotentType);
		}
		catch(JsonStreamException e)
		{
			throw closeRequest(new JsonRpc.RpcException("Error while preparing request message.", e));
		}

		try
		{
			requestStream.endObject();
		}
		catch(JsonStreamException e)
		{
			throw closeRequest(new JsonRpc.RpcException("Error while writing param object ending.", e));
		}

		try
		{
			// Ids come from nextRequestId, so an instance sends 0 on its first call, then 1, and
			// so on.
			Long id = nextRequestId();

			requestStream.writeName("id");
			if(id != null)
			{
				requestStream.writeNumber(id.toString());
			}
			requestStream.endObject();

			try
			{
				// Closing the output ends the request before the response input is opened. An
				// IOException here is rewrapped as JsonStreamException so that the catch below
				// reports it through closeRequest.
				requestStream.output.close();
			}
			catch(IOException e)
			{
				throw new JsonStreamException("Error while closing output stream.", e);
			}
		}
		catch(JsonStreamException e)
		{
			throw closeRequest(new JsonRpc.RpcException("Error while serializing method ending.", e));
		}

		try
		{
			// As on the request side, a failure to open skips closeResponse because the new reader
			// has not been assigned.
			responseStream = new JsonResponseReader(connection.openInputStream());
		}
		catch(JsonStreamException e)
		{
			throw new JsonRpc.RpcException("Error while obtaining response stream.", e);
		}

		try
		{
			responseStream.beginObject();
			responseStream.expectName("jsonrpc");
			// The reply must begin with "jsonrpc":"2.0". Any other version becomes a
			// JsonStreamException and is reported like a parse error.
			if(!responseStream.nextString().equals("2.0"))
			{
				throw new JsonStreamException("Unexpected JSON key value read.");
			}
		}
		catch(JsonStreamException e)
		{
			throw closeResponse(new JsonRpc.RpcException("Error while parsing method response begining.", e));
		}

		//response error handling
		try
		{
			// An error member takes the place of result. Its code is parsed as an int and its
			// message may be null. The id is read only so the object can be finished before the
			// RpcException carrying that code and message is thrown.
			if(responseStream.hasName("error"))
			{
				try
				{
					responseStream.expectName("error");
					responseStream.beginObject();

					responseStream.expectName("code");
					String errorCode = responseStream.nextNumber();

					responseStream.expectName("message");
					String data = null;

					if(!responseStream.isNextNull())
					{
						data = responseStream.nextString();
					}
					else
					{
						responseStream.nextNull();
					}

					responseStream.endObject();

					responseStream.expectName("id");

					if(!responseStream.isNextNull())
					{
						responseStream.nextNumber();
					}
					else
					{
						responseStream.nextNull();
					}

					responseStream.endObject();

					throw closeResponse(new JsonRpc.RpcException(Integer.parseInt(errorCode), data));
				}
				catch(JsonStreamException e)
				{
					throw closeResponse(new JsonRpc.RpcException("Error while parsing received error messasge.", e));
				}
			}
		}
		catch(JsonStreamException e)
		{
			throw closeResponse(new JsonRpc.RpcException("Error while parsing response message headers.", e));
		}

		//read the headers, if present
		headers = new Hashtable<>();

		// From here the headers field holds only the response's headers, each value read as a
		// string. Values passed to setHeader before this call are gone.
		try
		{
			if(responseStream.hasName("headers"))
			{
				responseStream.expectName("headers");
				responseStream.beginObject();

				while(!responseStream.isObjectEnd())
				{
					String key = responseStream.nextName();
					String value = responseStream.nextString();

					headers.put(key, value);
				}

				responseStream.endObject();
			}
		}
		catch(JsonStreamException e)
		{
			throw closeResponse(new JsonRpc.RpcException("Error while parsing response message headers.", e));
		}

		//read the response data
		DownloadResult processingStatus;

		try
		{
			responseStream.expectName("result");

			processingStatus = new DownloadResult();

			responseStream.beginObject();

			if(responseStream.hasName("contentType"))
			{
				responseStream.expectName("contentType");

				// nextValue is given the expected class, and any result that is not a String is
				// rejected.
				Object paramValue = responseStream.nextValue(String.class);

				if(paramValue instanceof String)
				{
					processingStatus.contentType = (String)paramValue;
				}
				else
				{
					throw new JsonRpc.RpcException("Received an invalid type while parsing parameter: contentType");
				}
			}

			// data is required while contentType is optional. An empty array leaves data null,
			// because the list is created only when the first byte arrives.
			if(responseStream.hasName("data"))
			{
				responseStream.expectName("data");
				responseStream.beginArray();

				while(!responseStream.isArrayEnd())
				{
					Object paramValue = responseStream.nextValue(Byte.class);

					if(paramValue instanceof Byte)
					{
						if(processingStatus.data == null)
						{
							processingStatus.data = new ArrayList<>();
						}

						processingStatus.data.add((Byte) paramValue);
					}
					else
					{
						throw new JsonRpc.RpcException("Received an invalid type while parsing parameter: data");
					}
				}

				responseStream.endArray();

				// The result object is closed only here, since the else branch always throws.
				responseStream.endObject();
			}
			else
			{
				throw new JsonRpc.RpcException("Missing required response data filed: data");
			}
		}
		catch(Throwable e)
		{
			// Catching Throwable means the RpcExceptions thrown above, for a bad type or a missing
			// data array, are wrapped again as the cause of this one.
			throw closeResponse(new JsonRpc.RpcException("Error while parsing response data.", e));
		}

		try
		{
			responseStream.expectName("id");

			// The reply's id is read as a number and discarded. It is not compared with the id
			// that was sent.
			responseStream.nextNumber();

			responseStream.endMessage();
		}
		catch(JsonStreamException e)
		{
			throw closeResponse(new JsonRpc.RpcException("Error while parsing method response ending.", e));
		}

		return processingStatus;
	}


	/*Private Methods*/
	private Long nextRequestId()
	{
		// Locking on this makes the increment and return atomic, so concurrent calls get distinct
		// ids. The value before the increment is returned, so the first id is 0.
		synchronized(this)
		{
			nextId++;
			return(nextId - 1);
		}
	}

	/**
	 * Returns the same exception, which lets callers write throw closeRequest(...). A failure
	 * while closing is swallowed so the original error is the one reported.
	 */
	private JsonRpc.RpcException closeRequest(JsonRpc.RpcException e)
	{
		// Releases the request output before the failure is reported.
		try
		{
			requestStream.output.close();
		}
		catch(IOException ignored)
		{
		}
		return e;
	}

	/**
	 * endMessage serves as the release step, and its own JsonStreamException is ignored so the
	 * original exception is returned.
	 */
	private JsonRpc.RpcException closeResponse(JsonRpc.RpcException e)
	{
		// Releases the response stream before the failure is reported.
		try
		{
			responseStream.endMessage();
		}
		catch(JsonStreamException ignored)
		{
		}
		return e;
	}


	/*Private Variables*/
	private RpcTransport connection;
	/**
	 * Writer and reader for the current download call. Each call overwrites them, and the close
	 * helpers act on whatever they hold at that moment.
	 */
	private JsonRequestWriter requestStream;
	private JsonResponseReader responseStream;
	/**
	 * Next id to hand out, guarded by the instance lock in nextRequestId.
	 */
	private Long nextId = 0L;
	/**
	 * Holds request headers until a download reads a reply, then holds that reply's headers.
	 */
	private Hashtable<String, Object> headers = new Hashtable<>();
}
