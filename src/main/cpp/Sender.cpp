#include "Sender.h"

Sender::Sender(const Description& description, const StringMap& configuration)
	: Sender(description, configuration, nullptr, nullptr) {}

Sender::Sender(const Description& description, const StringMap& configuration, Transport* transport,
		Presentation* presentation)
	: description(description), connection(configuration, transport, presentation) {
	connection.listen(Transport::CONTROL, [this](const Message& message) {
		if (message.getMsgType() == DiscoveryMessage::IDENTIFIER) {
			sendMessage(DescriptionMessage(this->description.getSender(), this->description));
		}
	});
}

Sender::~Sender() = default;

DataMessage Sender::createDataMessage() {
	return DataMessage(description.getSender());
}

void Sender::sendMessage(const Message& message) {
	connection.send(message);
}
