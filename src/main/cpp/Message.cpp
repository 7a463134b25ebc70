#include "Message.h"

const std::string DescriptionMessage::IDENTIFIER = "DescriptionMessage";
const std::string DiscoveryMessage::IDENTIFIER = "DiscoveryMessage";
const std::string DataMessage::IDENTIFIER = "DataMessage";

Message::Message(const std::string& sender, const std::string& msgType)
	: sender(sender), msgType(msgType) {}

Message::Message(const Message& other) = default;

Message::~Message() = default;

std::string Message::getSender() const {
	return sender;
}

std::string Message::getMsgType() const {
	return msgType;
}

DescriptionMessage::DescriptionMessage(const std::string& sender, const Description& description)
	: Message(sender, IDENTIFIER), description(description) {}

Description DescriptionMessage::getDescription() const {
	return description;
}

DiscoveryMessage::DiscoveryMessage(const std::string& sender) : Message(sender, IDENTIFIER) {}

DataMessage::DataMessage(const std::string& sender) : Message(sender, IDENTIFIER) {}

DataMessage::DataMessage(const DataMessage& other) = default;

void DataMessage::set(const std::string& key, const Value& value) {
	content.insert_or_assign(key, value);
}

Value DataMessage::get(const std::string& key) const {
	ValueMap::const_iterator entry = content.find(key);
	return entry == content.end() ? Value() : entry->second;
}

ValueMap DataMessage::getContent() const {
	return content;
}

void DataMessage::setString(const std::string& key, const std::string& value) {
	set(key, Value(value));
}

std::string DataMessage::getString(const std::string& key) const {
	return get(key).asString();
}

void DataMessage::setDouble(const std::string& key, double value) {
	set(key, Value(value));
}

double DataMessage::getDouble(const std::string& key) const {
	return get(key).asDouble();
}
