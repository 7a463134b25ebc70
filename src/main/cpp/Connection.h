#ifndef EITOOLKIT_CONNECTION_H
#define EITOOLKIT_CONNECTION_H

#include <functional>

#include "Presentation.h"

/**
 * The transport and presentation of a Sender or Receiver, and its listener on that transport. A
 * null transport is replaced by a UDPTransport made from the configuration, a null presentation by
 * a BinaryPresentation; those are its own and freed with it, while those passed in stay the
 * caller's. Not part of the Java binding.
 */
class Connection : public PacketListener {
public:
	typedef std::function<void(const Message&)> Handler;

	Connection(const StringMap& configuration, Transport* transport, Presentation* presentation);
	/** Stops listening, once no packet is being handled. */
	~Connection() override;
	/** Hands each message that arrives on the channel to the handler. */
	void listen(Transport::Channel channel, const Handler& handler);
	/** Encodes the message and sends it, a DataMessage on DATA and any other on CONTROL. */
	void send(const Message& message);
	void onPacket(Transport::Channel channel, const ByteVector& packet) override;

private:
	std::unique_ptr<Transport> ownTransport;
	std::unique_ptr<Presentation> ownPresentation;
	Transport* transport;
	Presentation* presentation;
	Handler handler;
};

#endif
