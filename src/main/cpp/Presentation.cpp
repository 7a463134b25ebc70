#include "Presentation.h"

#include <cstdint>
#include <cstring>
#include <stdexcept>

Presentation::~Presentation() = default;

namespace {

class Writer {
public:
	explicit Writer(ByteVector& buffer) : buffer(buffer) {}

	void integer(std::uint64_t value, int bytes) {
		for (int shift = 8 * (bytes - 1); shift >= 0; shift -= 8) {
			buffer.push_back(static_cast<char>((value >> shift) & 0xff));
		}
	}

	void number(double value) {
		std::uint64_t bits;
		std::memcpy(&bits, &value, sizeof bits);
		integer(bits, 8);
	}

	void text(const std::string& value) {
		integer(value.size(), 4);
		buffer.insert(buffer.end(), value.begin(), value.end());
	}

private:
	ByteVector& buffer;
};

class Reader {
public:
	explicit Reader(const ByteVector& buffer) : buffer(buffer), position(0) {}

	std::uint64_t integer(int bytes) {
		need(bytes);
		std::uint64_t value = 0;
		for (int i = 0; i < bytes; i++) {
			value = (value << 8) | static_cast<unsigned char>(buffer[position++]);
		}
		return value;
	}

	double number() {
		std::uint64_t bits = integer(8);
		double value;
		std::memcpy(&value, &bits, sizeof value);
		return value;
	}

	std::string text() {
		std::size_t length = integer(4);
		need(length);
		std::string value(buffer.begin() + position, buffer.begin() + position + length);
		position += length;
		return value;
	}

private:
	void need(std::size_t bytes) {
		if (buffer.size() - position < bytes) {
			throw std::runtime_error("truncated packet");
		}
	}

	const ByteVector& buffer;
	std::size_t position;
};

void writeValue(Writer& out, const Value& value) {
	out.integer(value.getType(), 1);
	if (value.getType() == Value::DOUBLE) {
		out.number(value.asDouble());
	} else if (value.getType() == Value::STRING) {
		out.text(value.asString());
	}
}

Value::Type readType(Reader& in) {
	std::uint64_t type = in.integer(1);
	if (type > Value::STRING) {
		throw std::runtime_error("unknown value type");
	}
	return static_cast<Value::Type>(type);
}

Value readValue(Reader& in) {
	switch (readType(in)) {
	case Value::DOUBLE:
		return Value(in.number());
	case Value::STRING:
		return Value(in.text());
	default:
		return Value();
	}
}

}

void BinaryPresentation::encode(const Message& message, ByteVector& buffer) {
	buffer.clear();
	Writer out(buffer);
	out.text(message.getMsgType());
	out.text(message.getSender());
	if (const DataMessage* data = dynamic_cast<const DataMessage*>(&message)) {
		ValueMap content = data->getContent();
		out.integer(content.size(), 4);
		for (const ValueMap::value_type& entry : content) {
			out.text(entry.first);
			writeValue(out, entry.second);
		}
	} else if (const DescriptionMessage* described = dynamic_cast<const DescriptionMessage*>(&message)) {
		Description description = described->getDescription();
		out.text(description.getSender());
		out.text(description.getDeviceType());
		DataSeriesInfoMap series = description.getDataSeries();
		out.integer(series.size(), 4);
		for (const DataSeriesInfoMap::value_type& entry : series) {
			out.text(entry.first);
			out.integer(entry.second.getType(), 1);
			out.integer(static_cast<std::uint32_t>(entry.second.getProperties()), 4);
			out.text(entry.second.getMisc());
			out.number(entry.second.getMin());
			out.number(entry.second.getMax());
		}
	}
}

std::unique_ptr<Message> BinaryPresentation::decode(const ByteVector& buffer) {
	Reader in(buffer);
	std::string msgType = in.text();
	std::string sender = in.text();
	if (msgType == DataMessage::IDENTIFIER) {
		std::unique_ptr<DataMessage> message(new DataMessage(sender));
		for (std::uint64_t count = in.integer(4); count > 0; count--) {
			std::string key = in.text();
			message->set(key, readValue(in));
		}
		return message;
	}
	if (msgType == DescriptionMessage::IDENTIFIER) {
		std::string describedSender = in.text();
		Description description(describedSender, in.text());
		for (std::uint64_t count = in.integer(4); count > 0; count--) {
			std::string name = in.text();
			Value::Type type = readType(in);
			int properties = static_cast<std::int32_t>(in.integer(4));
			std::string misc = in.text();
			double min = in.number();
			description.addDataSeries(name, DataSeriesInfo(type, properties, misc, min, in.number()));
		}
		return std::unique_ptr<Message>(new DescriptionMessage(sender, description));
	}
	if (msgType == DiscoveryMessage::IDENTIFIER) {
		return std::unique_ptr<Message>(new DiscoveryMessage(sender));
	}
	return std::unique_ptr<Message>(new Message(sender, msgType));
}
