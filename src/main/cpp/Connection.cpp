#include "Connection.h"

Connection::Connection(const StringMap& configuration, Transport* transport, Presentation* presentation)
	: ownTransport(transport ? nullptr : new UDPTransport(configuration)),
	  ownPresentation(presentation ? nullptr : new BinaryPresentation()),
	  transport(transport ? transport : ownTransport.get()),
	  presentation(presentation ? presentation : ownPresentation.get()) {}

Connection::~Connection() {
	transport->removePacketListener(this);
}

void Connection::listen(Transport::Channel channel, const Handler& handler) {
	this->handler = handler;
	transport->addPacketListener(channel, this);
}

void Connection::send(const Message& message) {
	ByteVector packet;
	presentation->encode(message, packet);
	bool data = dynamic_cast<const DataMessage*>(&message) != nullptr;
	transport->sendPacket(data ? Transport::DATA : Transport::CONTROL, packet);
}

void Connection::onPacket(Transport::Channel, const ByteVector& packet) {
	handler(*presentation->decode(packet));
}
